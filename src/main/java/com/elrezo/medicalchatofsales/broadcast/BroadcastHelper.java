package com.elrezo.medicalchatofsales.broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * 类的描述: 广播助手
 */

public class BroadcastHelper {
    public static final String ACTION_SALES = "ACTION_SALES";
    public static final String ACTION_RELOGIN = "ACTION_RELOGIN";

    /**
     * This broadcast uses ACTION_SALES as its action, and carries it as an extra too.
     */
    public static void sendSalesBroadcast(Context context) {
        Intent intent = new Intent(ACTION_SALES);
        intent.putExtra(ACTION_SALES, true);
        context.sendBroadcast(intent);
    }

    /**
     * This broadcast uses ACTION_RELOGIN as its action, so receivers can filter on it.
     */
    public static void sendReloginBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_RELOGIN);
        context.sendBroadcast(intent);
    }
}
