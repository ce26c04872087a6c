// Stand-in for the EaseUI library (not served): the shared intent/argument keys.
package com.hyphenate.easeui;

public class EaseConstant {
    public static final String EXTRA_USER_ID = "userId";
}
