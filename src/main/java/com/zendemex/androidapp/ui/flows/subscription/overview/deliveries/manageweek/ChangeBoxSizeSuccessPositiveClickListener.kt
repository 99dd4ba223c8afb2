/*
 * Click handler that first runs the supplied callback and then dismisses the dialog it was given,
 * so the callback executes before the dialog starts closing.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import android.view.View

import androidx.appcompat.app.AlertDialog

class ChangeBoxSizeSuccessPositiveClickListener(
    private val onPositiveClicked: () -> Unit,
    private val materialDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onPositiveClicked.invoke()
        materialDialog.dismiss()
    }
}
