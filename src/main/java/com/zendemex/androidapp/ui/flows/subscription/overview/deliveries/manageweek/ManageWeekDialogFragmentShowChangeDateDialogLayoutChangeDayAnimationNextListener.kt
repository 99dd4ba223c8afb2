/*
 * Next callback for the change-day step; it receives the chosen DeliveryOneOffChangeDayOption and
 * passes it unchanged to the fragment's main presenter through onChangeDayConfirmation.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.DeliveryOneOffChangeDayOption

internal class ManageWeekDialogFragmentShowChangeDateDialogLayoutChangeDayAnimationNextListener(
    private val outer: ManageWeekDialogFragmentShowChangeDateDialogLayoutChangeDayAnimation
) : (DeliveryOneOffChangeDayOption) -> Unit {
    override fun invoke(option: DeliveryOneOffChangeDayOption) {
        outer.fragment.presenter.onChangeDayConfirmation(option)
    }
}
