/*
 * Cancels the confirmation countdown whenever its dialog is dismissed, by any path, so the timer
 * stops once the dialog closes.
 */
package com.sydalio.android;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public class DismissCancelListener implements DialogInterface.OnDismissListener {
    public final ConfirmationDialogRunnable parent;
    public final CountDownTimer timer;

    public DismissCancelListener(ConfirmationDialogRunnable parent, CountDownTimer timer) {
        this.parent = parent;
        this.timer = timer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        timer.cancel();
    }
}
