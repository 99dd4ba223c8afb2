/*
 * Handles the confirm button of the branch menu. It reads the chosen branch name from the spinner,
 * removes the menu overlay, then posts a ConfirmDialogTask to the current activity's UI thread,
 * which asks before the app closes.
 */
package com.sydalio.android;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

public class BranchConfirmListener implements View.OnClickListener {
    public final BranchMenuOverlay overlay;
    public final Spinner spinner;

    public BranchConfirmListener(BranchMenuOverlay overlay, Spinner spinner) {
        this.overlay = overlay;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view) {

        // The name is read before refresh() removes the overlay that holds the spinner.
        final String branchName = (String) spinner.getSelectedItem();

        overlay.refresh();
        Activity activity = overlay.listener.getDeviceUtil().getCurrentActivity();
        // runOnUiThread is used because the task builds a Dialog, and Android views and dialogs
        // must be created on the UI thread.
        activity.runOnUiThread(new ConfirmDialogTask(BranchConfirmListener.this, activity, branchName));
    }
}
