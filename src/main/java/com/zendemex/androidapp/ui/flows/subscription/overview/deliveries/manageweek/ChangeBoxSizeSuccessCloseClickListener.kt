/*
 * Closes the given dialog on click without invoking any callback, so dismissing runs no follow-up
 * action.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import android.view.View

import androidx.appcompat.app.AlertDialog

class ChangeBoxSizeSuccessCloseClickListener(
    private val materialDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        materialDialog.dismiss()
    }
}
