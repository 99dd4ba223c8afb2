/*
 * Serves two dialogs through two constructors, each leaving the other pair of fields null. The
 * ConfirmDialogTask one uses owner and textView; the ConfirmationDialogRunnable one uses parent
 * and willCloseInXSeconds. In every callback, a non-null parent selects the draft-mode path.
 */
package com.sydalio.android;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * Shows the seconds left before closing; on finish applies the chosen branch and exits the app.
 * Built from a {@link ConfirmationDialogRunnable}, it counts down the auto-close of the draft mode
 * dialog and exits the app when it reaches zero.
 */
public class CloseCountdownTimer extends CountDownTimer {
    public final ConfirmDialogTask owner;
    public final TextView textView;
    public final ConfirmationDialogRunnable parent;
    public final TextView willCloseInXSeconds;

    public CloseCountdownTimer(ConfirmDialogTask owner, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.textView = textView;
        this.parent = null;
        this.willCloseInXSeconds = null;
    }

    public CloseCountdownTimer(ConfirmationDialogRunnable parent, long millisInFuture, long countDownInterval, TextView willCloseInXSeconds) {
        super(millisInFuture, countDownInterval);
        this.owner = null;
        this.textView = null;
        this.parent = parent;
        this.willCloseInXSeconds = willCloseInXSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (parent != null) {
            onDraftModeTick(millisUntilFinished);
            return;
        }
        // Seconds are rounded up as millisUntilFinished / 1000 + 1. For example, 58999 ms shows 59
        // and 400 ms shows 1, so the last second still reads 1 rather than 0.
        this.textView.setText(HtmlCompat.fromHtml(owner.activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS, owner.branchName, (millisUntilFinished / 1000) + 1), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void onFinish() {
        if (parent != null) {
            onDraftModeFinish();
            return;
        }
        // Same steps as CloseClickListener: set the named branch, then exit.
        owner.listener.overlay.listener.getTagService().setBranch(owner.listener.overlay.listener.findBranchByName(owner.branchName));
        owner.listener.overlay.listener.getDeviceUtil().exitApp();
    }

    private void onDraftModeTick(long millisUntilFinished) {
        // The inserted word names the pending action: the disable text when draft mode is on, the
        // enable text when it is off.
        String enableDraftModeText = parent.activity.getString(parent.owner.draftEnabled
                ? R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE
                : R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE);
        willCloseInXSeconds.setText(HtmlCompat.fromHtml(
                parent.activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS, enableDraftModeText, (millisUntilFinished / 1000) + 1), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    private void onDraftModeFinish() {
        // Reports the toggled state. When draft mode is on, it reports false with a null branch;
        // when off, it reports true with parent.branch. System.exit(0) then ends the process right
        // after the callback returns.
        parent.owner.callback.onBranchResult(!parent.owner.draftEnabled, parent.owner.draftEnabled ? null : parent.branch);
        System.exit(0);
    }
}
