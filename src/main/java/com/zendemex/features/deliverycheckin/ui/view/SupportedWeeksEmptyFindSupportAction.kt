/*
 * Forwards a button press on the empty supported-weeks view to the presenter's find-support
 * handler.
 */
package com.zendemex.features.deliverycheckin.ui.view

internal class SupportedWeeksEmptyFindSupportAction(
    private val fragment: DeliveryCheckInDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.onSupportedWeeksFindSupportButtonClicked()
    }
}
