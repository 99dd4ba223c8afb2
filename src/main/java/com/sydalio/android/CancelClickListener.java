/*
 * Closes the confirmation dialog when the abort button is tapped, first cancelling its countdown
 * so it stops running once the dialog is gone.
 */
package com.sydalio.android;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ConfirmationDialogRunnable parent;
    public final CountDownTimer timer;
    public final Dialog confirm;

    public CancelClickListener(ConfirmationDialogRunnable parent, CountDownTimer timer, Dialog confirm) {
        this.parent = parent;
        this.timer = timer;
        this.confirm = confirm;
    }

    @Override
    public void onClick(View v) {
        // Cancelled before dismiss; the dismiss listener also cancels the same timer.
        timer.cancel();
        confirm.dismiss();
    }
}
