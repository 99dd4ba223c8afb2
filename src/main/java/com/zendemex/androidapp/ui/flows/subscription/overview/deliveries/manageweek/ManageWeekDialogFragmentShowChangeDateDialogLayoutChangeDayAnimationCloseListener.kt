/*
 * Close callback for the change-day step, routed to the fragment's main presenter through onCancel
 * instead of closing the fragment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

internal class ManageWeekDialogFragmentShowChangeDateDialogLayoutChangeDayAnimationCloseListener(
    private val outer: ManageWeekDialogFragmentShowChangeDateDialogLayoutChangeDayAnimation
) : () -> Unit {
    override fun invoke() {
        outer.fragment.presenter.onCancel()
    }
}
