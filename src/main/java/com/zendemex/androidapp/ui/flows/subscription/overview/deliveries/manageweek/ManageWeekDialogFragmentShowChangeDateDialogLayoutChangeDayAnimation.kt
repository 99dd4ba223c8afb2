/*
 * Shows the change-day view, then gives the fragment's change-day presenter the info and two
 * callbacks before attaching it to the view. Close goes to the main presenter's onCancel, and next
 * passes the chosen option to that presenter for confirmation. Unlike the change-box and
 * confirmation steps, this one sets no manage-week listener on its presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.ChangeDeliveryDayInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.ManageWeekChangeDeliveryTimeView

internal class ManageWeekDialogFragmentShowChangeDateDialogLayoutChangeDayAnimation(
    val fragment: ManageWeekDialogFragment,
    private val info: ChangeDeliveryDayInfo
) : () -> Unit {
    override fun invoke() {
        fragment.requireView().findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).apply { isVisible = true }
        fragment.changeDeliveryDayPresenter.setData(info)
        fragment.changeDeliveryDayPresenter.setCloseListener(
            ManageWeekDialogFragmentShowChangeDateDialogLayoutChangeDayAnimationCloseListener(this)
        )
        fragment.changeDeliveryDayPresenter.setNextListener(
            ManageWeekDialogFragmentShowChangeDateDialogLayoutChangeDayAnimationNextListener(this)
        )
        // Attached last, once the data and both callbacks are in place, found through a second
        // lookup of the same view.
        fragment.requireView().findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).presenter = fragment.changeDeliveryDayPresenter
    }

}
