/*
 * Reports the confirmed draft-mode change to the dialog owner's callback, then ends the process.
 */
package com.sydalio.android;

import android.view.View;

public class CloseAppClickListener implements View.OnClickListener {
    public final ConfirmationDialogRunnable parent;

    public CloseAppClickListener(ConfirmationDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Sends the flipped flag and the chosen branch, which can be null, before the exit below.
        parent.owner.callback.onBranchResult(!parent.owner.draftEnabled, parent.branch);
        System.exit(0);
    }
}
