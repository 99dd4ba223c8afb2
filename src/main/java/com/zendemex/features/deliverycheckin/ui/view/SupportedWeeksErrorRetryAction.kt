/*
 * Forwards a retry button press to the presenter's supported-weeks retry handler.
 */
package com.zendemex.features.deliverycheckin.ui.view

internal class SupportedWeeksErrorRetryAction(
    private val fragment: DeliveryCheckInDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.onSupportedWeeksRetryButtonClicked()
    }
}
