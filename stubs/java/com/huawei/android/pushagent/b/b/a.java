// Stand-in for a Huawei push SDK internal (not served): the query task that b.java runs, compile-only.
package com.huawei.android.pushagent.b.b;

import android.content.Context;

import com.huawei.android.pushagent.a.e;

public class a {
    public final Context d;
    private final String query;

    public a(Context d, String query) {
        this.d = d;
        this.query = query;
    }

    public String a() {
        return "query " + query;
    }

    public String b() {
        return query;
    }

    static void access$3100(a outer, e record) {
        // Stand-in: the result is not used.
    }
}
