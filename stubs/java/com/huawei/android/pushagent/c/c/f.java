// Stand-in for a Huawei push SDK internal (not served): the query helper, compile-only.
package com.huawei.android.pushagent.c.c;

import android.content.Context;

import com.huawei.android.pushagent.a.e;

public class f {

    /** Stand-in: there is no server, so there is never a result. */
    public static e a(Context context, String query) {
        return null;
    }
}
