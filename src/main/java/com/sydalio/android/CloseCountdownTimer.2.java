package com.sydalio.android;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * Counts down the auto-close and exits the app when it reaches zero.
 */
public class CloseCountdownTimer extends CountDownTimer {
    public final ConfirmationDialogRunnable parent;
    public final TextView willCloseInXSeconds;

    public CloseCountdownTimer(ConfirmationDialogRunnable parent, long millisInFuture, long countDownInterval, TextView willCloseInXSeconds) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
        this.willCloseInXSeconds = willCloseInXSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String enableDraftModeText = parent.activity.getString(parent.owner.draftEnabled
                ? R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE
                : R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE);
        // Adds one to the whole seconds left, so 58 400 ms shows as 59 and the last tick shows 1,
        // never 0.
        willCloseInXSeconds.setText(HtmlCompat.fromHtml(
                parent.activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS, enableDraftModeText, (millisUntilFinished / 1000) + 1), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void onFinish() {
        // When disabling, no branch is reported, unlike the close button, which always passes the
        // branch.
        parent.owner.callback.onBranchResult(!parent.owner.draftEnabled, parent.owner.draftEnabled ? null : parent.branch);
        // Ends the process; the new mode takes effect on the next launch.
        System.exit(0);
    }
}
