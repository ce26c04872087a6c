// Stand-in for a Huawei push SDK internal (not served): the logger, writing to android.util.Log.
package com.huawei.android.pushagent.c.a;

import android.util.Log;

public class e {

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
