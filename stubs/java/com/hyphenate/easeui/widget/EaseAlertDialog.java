// Stand-in for the EaseUI library (not served): a message dialog with one OK button.
package com.hyphenate.easeui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class EaseAlertDialog extends AlertDialog {

    public EaseAlertDialog(Context context, int msgId) {
        super(context);
        setMessage(context.getString(msgId));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
