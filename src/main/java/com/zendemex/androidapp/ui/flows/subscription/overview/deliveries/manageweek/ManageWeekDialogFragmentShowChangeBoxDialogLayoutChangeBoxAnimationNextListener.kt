/*
 * Next callback for the change-box step; it closes the whole fragment instead of routing to
 * another step.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

internal class ManageWeekDialogFragmentShowChangeBoxDialogLayoutChangeBoxAnimationNextListener(
    private val outer: ManageWeekDialogFragmentShowChangeBoxDialogLayoutChangeBoxAnimation
) : () -> Unit {
    override fun invoke() {
        outer.fragment.close()
    }
}
