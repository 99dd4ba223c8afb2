/*
 * Runnable posted to the UI thread that builds the confirmation dialog shown after a branch is
 * chosen. It starts a CloseCountdownTimer that rewrites a text view each second and, on finish,
 * applies the branch and exits. Close does the same at once, Abort cancels the timer and
 * dismisses, and every dismissal cancels the timer through DialogDismissListener.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class ConfirmDialogTask implements Runnable {
    public final String branchName;
    public final Activity activity;
    public final BranchConfirmListener listener;

    public ConfirmDialogTask(BranchConfirmListener listener, Activity activity, String branchName) {
        this.listener = listener;
        this.activity = activity;
        this.branchName = branchName;
    }

    @Override
    public void run() {
        Dialog dialog = new Dialog(activity);
        // Back presses and outside taps cannot close the dialog; the buttons or the timer end it.
        dialog.setCancelable(false);
        // Android requires requestWindowFeature before setContentView, so these two calls must
        // stay in this order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.al_enable_draft_mode_dialog_confirmation);

        TextView enableDraftModeDialogConfirmationWillCloseInXSeconds = (TextView) dialog.findViewById(R.id.enableDraftModeDialogConfirmationWillCloseInXSeconds);
        // Runs for 59 seconds with one tick per second; each tick shows the remaining seconds
        // rounded up.
        CountDownTimer timer = new CloseCountdownTimer(this, 59000, 1000, enableDraftModeDialogConfirmationWillCloseInXSeconds);
        timer.start();

        TextView title = (TextView) dialog.findViewById(R.id.enable_draft_mode_confirmation_close_application_question);
        TextView message = (TextView) dialog.findViewById(R.id.enable_draft_mode_dialog_confirmation_reopen_application);

        title.setText(activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_TITLE, branchName));
        String body = activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY);
        message.setText(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION);
        // This second setText replaces the first, so the branch dialog body is what is shown.
        message.setText(body);

        Button closeButton = (Button) dialog.findViewById(R.id.sydalio_button_close);
        closeButton.setOnClickListener(new CloseClickListener(ConfirmDialogTask.this));

        Button abortButton = (Button) dialog.findViewById(R.id.sydalio_button_abort);
        abortButton.setOnClickListener(new AbortClickListener(ConfirmDialogTask.this, timer, dialog));
        dialog.setOnDismissListener(new DialogDismissListener(ConfirmDialogTask.this, timer));
        dialog.show();

        Window window = dialog.getWindow();
        // Soft input mode is set on the dialog's window after show().
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
