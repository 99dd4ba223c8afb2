/*
 * Shows the change-day confirmation step. It first attaches the fragment's confirmation presenter
 * to its view, then gives the presenter the info, back and close callbacks and the fragment's
 * listener. Back calls the main presenter's onCancel and close dismisses the fragment. The two
 * callbacks hold this object to reach that fragment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationView

internal class ManageWeekDialogFragmentShowChangeDateConfirmationDialogLayoutChangeDayConfirmationAnimation(
    val fragment: ManageWeekDialogFragment,
    private val info: ChangeDeliveryDayConfirmationInfo
) : () -> Unit {
    override fun invoke() {
        // Here the presenter is attached before any data is set, while the change-box and
        // change-day steps attach theirs last. requireView throws if the fragment has no view.
        fragment.requireView().findViewById<ChangeDeliveryDayConfirmationView>(R.id.layoutChangeDayConfirmation).presenter = fragment.changeDeliveryDayConfirmationPresenter
        fragment.changeDeliveryDayConfirmationPresenter.setData(info)
        fragment.changeDeliveryDayConfirmationPresenter.setBackListener(
            ManageWeekDialogFragmentShowChangeDateConfirmationDialogLayoutChangeDayConfirmationAnimationBackListener(this)
        )
        fragment.changeDeliveryDayConfirmationPresenter.setCloseListener(
            ManageWeekDialogFragmentShowChangeDateConfirmationDialogLayoutChangeDayConfirmationAnimationCloseListener(this)
        )
        fragment.changeDeliveryDayConfirmationPresenter.setOnManageWeekListener(fragment.listener)

        // Made visible only once the presenter is fully set up, unlike the change-box step, which
        // shows its view before setting anything.
        fragment.requireView()
            .findViewById<ChangeDeliveryDayConfirmationView>(R.id.layoutChangeDayConfirmation)
            .isVisible = true
    }

}
