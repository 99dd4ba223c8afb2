/*
 * Cancels the countdown whenever the dialog is dismissed, by Abort or any other route, so onFinish
 * cannot apply the branch and exit after the dialog is gone.
 */
package com.sydalio.android;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public class DialogDismissListener implements  DialogInterface.OnDismissListener{
    public final ConfirmDialogTask owner;
    public final CountDownTimer timer;

    public DialogDismissListener(ConfirmDialogTask owner, CountDownTimer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        timer.cancel();
    }
}
