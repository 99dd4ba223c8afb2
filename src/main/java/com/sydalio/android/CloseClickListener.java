/*
 * Applies the branch named in the owning ConfirmDialogTask to the tag service, looking it up by
 * name through the OverlayManager. It then exits the app at once without waiting for the
 * countdown.
 */
package com.sydalio.android;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final ConfirmDialogTask owner;

    public CloseClickListener(ConfirmDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.listener.overlay.listener.getTagService().setBranch(owner.listener.overlay.listener.findBranchByName(owner.branchName));
        owner.listener.overlay.listener.getDeviceUtil().exitApp();
    }
}
