/*
 * Close callback for the day confirmation step that closes the whole fragment through its close
 * method.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

internal class ManageWeekDialogFragmentShowChangeDateConfirmationDialogLayoutChangeDayConfirmationAnimationCloseListener(
    private val outer: ManageWeekDialogFragmentShowChangeDateConfirmationDialogLayoutChangeDayConfirmationAnimation
) : () -> Unit {
    override fun invoke() {
        outer.fragment.close()
    }
}
