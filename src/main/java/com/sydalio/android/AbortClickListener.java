/*
 * Closes the branch confirmation dialog without switching branch. A click cancels the countdown
 * first, so its finish handler can no longer apply the branch and exit the app, and then dismisses
 * the dialog.
 */
package com.sydalio.android;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

public class AbortClickListener implements View.OnClickListener {
    public final ConfirmDialogTask owner;
    public final CountDownTimer timer;
    public final Dialog dialog;

    public AbortClickListener(ConfirmDialogTask owner, CountDownTimer timer, Dialog dialog) {
        this.owner = owner;
        this.timer = timer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        timer.cancel();
        dialog.dismiss();
    }
}
