package com.sydalio.android;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * Shows the seconds left before closing; on finish applies the chosen branch and exits the app.
 */
public class CloseCountdownTimer extends CountDownTimer {
    public final ConfirmDialogTask owner;
    public final TextView textView;

    public CloseCountdownTimer(ConfirmDialogTask owner, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // One is added to the whole seconds so the display never shows 0 while time remains;
        // 58,400 ms shows 59.
        this.textView.setText(HtmlCompat.fromHtml(owner.activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS, owner.branchName, (millisUntilFinished / 1000) + 1), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void onFinish() {
        // Has the same effect as pressing the close button when time runs out.
        owner.listener.overlay.listener.getTagService().setBranch(owner.listener.overlay.listener.findBranchByName(owner.branchName));
        owner.listener.overlay.listener.getDeviceUtil().exitApp();
    }
}
