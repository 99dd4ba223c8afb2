/*
 * Button handler that invokes the supplied callback first and dismisses the dialog afterwards, the
 * same steps DonateSuccessCloseClickListener performs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import android.view.View

import androidx.appcompat.app.AlertDialog

class DonateSuccessPositiveClickListener(
    private val onPositiveClicked: () -> Unit,
    private val materialDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        onPositiveClicked()
        materialDialog.dismiss()
    }
}
