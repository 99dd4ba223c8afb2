/*
 * Passes the date id chosen in the supported-weeks view straight to the presenter's continue
 * handler, reaching the presenter through the fragment.
 */
package com.zendemex.features.deliverycheckin.ui.view

internal class SupportedWeeksContinueAction(
    private val fragment: DeliveryCheckInDialogFragment,
) : (String) -> Unit {
    override fun invoke(selectedDeliveryDateId: String) {
        fragment.presenter.onSupportedWeeksContinueButtonClicked(selectedDeliveryDateId)
    }
}
