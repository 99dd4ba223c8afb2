/*
 * No-argument callback with an empty body; invoking it has no effect.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

internal object ManageWeekDialogFragmentShowChangeBoxDialogLayoutOptionsAnimation : () -> Unit {
    override fun invoke() {}
}
