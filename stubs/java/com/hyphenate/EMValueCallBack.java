// Stand-in for the Hyphenate chat SDK (not served): result callback for asynchronous calls.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
