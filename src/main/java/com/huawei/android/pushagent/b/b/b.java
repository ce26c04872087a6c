/*
 * A named worker thread tied to an outer a. On run(), it gets an e from f.a using the outer's d
 * and b(). If that returns null, it uses a new e built from d. If V() holds, the record is handed
 * back to a; otherwise an error is logged. Any exception is caught and logged.
 */
package com.huawei.android.pushagent.b.b;

import com.huawei.android.pushagent.a.e;
import com.huawei.android.pushagent.c.c.f;

class b extends Thread {
    final a a_4;

    b(a outer, String name) {
        super(name);
        this.a_4 = outer;
    }

    @Override
    public void run() {
        try {
            e record = f.a(this.a_4.d, this.a_4.b());
            if (record == null) {
                record = new e(this.a_4.d);
            }
            if (record.V()) {
                a.access$3100(this.a_4, record);
            } else {
                com.huawei.android.pushagent.c.a.e.b("PushLogSC2705", "query trs error:" + this.a_4.a());
            }
        } catch (Exception ex) {
            com.huawei.android.pushagent.c.a.e.c("PushLogSC2705", ex.toString(), ex);
        }
    }
}
