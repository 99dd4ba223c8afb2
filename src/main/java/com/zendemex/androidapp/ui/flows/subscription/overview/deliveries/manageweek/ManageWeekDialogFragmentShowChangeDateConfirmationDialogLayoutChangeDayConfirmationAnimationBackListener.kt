/*
 * Back callback for the day confirmation step, routed to the fragment's main presenter through the
 * same onCancel used by the cancel callbacks.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

internal class ManageWeekDialogFragmentShowChangeDateConfirmationDialogLayoutChangeDayConfirmationAnimationBackListener(
    private val outer: ManageWeekDialogFragmentShowChangeDateConfirmationDialogLayoutChangeDayConfirmationAnimation
) : () -> Unit {
    override fun invoke() {
        outer.fragment.presenter.onCancel()
    }
}
