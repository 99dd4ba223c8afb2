/*
 * Forwards a button press to the fragment's presenter as a cancellation of the dialog.
 */
package com.zendemex.features.deliverycheckin.ui.view

internal class CertEligibilityCancelAction(
    private val fragment: DeliveryCheckInDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.onDeliveryCheckInDialogCanceled()
    }
}
