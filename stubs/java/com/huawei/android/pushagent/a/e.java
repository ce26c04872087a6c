// Stand-in for a Huawei push SDK internal (not served): a query result record, compile-only.
package com.huawei.android.pushagent.a;

import android.content.Context;

public class e {

    public e(Context context) {
    }

    /** Whether the record holds a usable result; a stand-in record never does. */
    public boolean V() {
        return false;
    }
}
