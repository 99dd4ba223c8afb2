/*
 * Cancel callback for the change-box step that hands cancellation to the fragment's main presenter
 * via onCancel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

internal class ManageWeekDialogFragmentShowChangeBoxDialogLayoutChangeBoxAnimationCancelListener(
    private val outer: ManageWeekDialogFragmentShowChangeBoxDialogLayoutChangeBoxAnimation
) : () -> Unit {
    override fun invoke() {
        outer.fragment.presenter.onCancel()
    }
}
