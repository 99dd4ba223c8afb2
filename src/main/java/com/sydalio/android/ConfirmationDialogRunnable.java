/*
 * Builds and shows the confirmation step after the PIN check. It starts a 59-second countdown and
 * fills two texts with the enable or disable wording. It also wires close to report and exit, and
 * wires abort and dismiss to cancel the countdown. It runs as a Runnable so the owner can post it
 * through Activity.runOnUiThread.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class ConfirmationDialogRunnable implements Runnable {
    public final DraftModeDialog owner;
    public final Activity activity;
    public final Branch branch;

    public ConfirmationDialogRunnable(final DraftModeDialog owner, final Activity activity, final Branch branch) {
        this.owner = owner;
        this.activity = activity;
        this.branch = branch;
    }

    @Override
    public void run() {
        final int secondsBeforeAutoClose = 59;
        final Dialog confirm = new Dialog(activity);
        // Not cancelable, so back and outside taps do not close it; the two buttons are the only
        // way out.
        confirm.setCancelable(false);
        confirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirm.setContentView(R.layout.al_enable_draft_mode_dialog_confirmation);
        final TextView willCloseInXSeconds = (TextView) confirm.findViewById(R.id.enableDraftModeDialogConfirmationWillCloseInXSeconds);
        // 59 seconds in milliseconds is 59000, with a tick each 1000 ms; the label view is handed
        // over for the countdown to use.
        final CloseCountdownTimer timer = new CloseCountdownTimer(this, secondsBeforeAutoClose * 1000L, 1000, willCloseInXSeconds);
        timer.start();
        TextView closeApplicationQuestion = (TextView) confirm.findViewById(R.id.enable_draft_mode_confirmation_close_application_question);
        TextView reopenApplication = (TextView) confirm.findViewById(R.id.enable_draft_mode_dialog_confirmation_reopen_application);

        // When draft mode is on this picks the disable wording, the same choice
        // showEnableDraftDialog makes with its negated flag.
        String enableDraftModeText = activity.getString(owner.draftEnabled
                ? R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE
                : R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE);
        closeApplicationQuestion.setText(activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_QUESTION, enableDraftModeText));
        String reopenApplicationText = activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION, enableDraftModeText);
        reopenApplication.setText(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION);
        reopenApplication.setText(reopenApplicationText);

        Button buttonOk = (Button) confirm.findViewById(R.id.sydalio_button_close);
        buttonOk.setOnClickListener(new CloseAppClickListener(this));

        Button buttonAbort = (Button) confirm.findViewById(R.id.sydalio_button_abort);
        buttonAbort.setOnClickListener(new CancelClickListener(this, timer, confirm));
        // Any dismissal, including the abort path, cancels the countdown so it cannot outlive the
        // dialog.
        confirm.setOnDismissListener(new DismissCancelListener(this, timer));

        // The callback is told before the dialog is shown.
        owner.callback.onUpdate();
        confirm.show();
        // Set after show, since the dialog window is used only once it exists.
        confirm.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
