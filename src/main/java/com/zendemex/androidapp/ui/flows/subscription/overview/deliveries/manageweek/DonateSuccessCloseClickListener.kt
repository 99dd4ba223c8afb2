/*
 * Close-icon handler for the donate success dialog: it runs the callback and then dismisses the
 * dialog, the same steps as the positive button.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import android.view.View

import androidx.appcompat.app.AlertDialog

class DonateSuccessCloseClickListener(
    private val onPositiveClicked: () -> Unit,
    private val materialDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        onPositiveClicked()
        materialDialog.dismiss()
    }
}
