/*
 * Cancel callback for the discount communication step, calling onCancel on the main presenter of
 * the outer callback's fragment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

internal class ManageWeekDialogFragmentShowDiscountCommunicationDialogLayoutDiscountCommunicationDialogAnimationCancelListener(
    private val outer: ManageWeekDialogFragmentShowDiscountCommunicationDialogLayoutDiscountCommunicationDialogAnimation
) : () -> Unit {
    override fun invoke() {
        outer.fragment.presenter.onCancel()
    }
}
