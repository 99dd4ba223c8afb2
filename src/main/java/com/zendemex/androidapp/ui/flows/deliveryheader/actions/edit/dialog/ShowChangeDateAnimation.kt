/*
 * Builds a lambda that shows the delivery-time view, loads the day info into the change-day
 * presenter and wires its listeners before attaching that presenter to the view. Close cancels
 * through the main presenter, and next starts the change-day confirmation.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import android.view.View
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDeliveryDayInfo
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekChangeDeliveryTimeView

@Suppress("FunctionName") // Lambda
internal fun ShowChangeDateAnimation(
    view: ManageWeekChangeDeliveryTimeView,
    fragment: ManageWeekDialogFragment,
    info: ChangeDeliveryDayInfo,
) =
    {
        view.visibility = View.VISIBLE
        fragment.changeDeliveryDayPresenter.setData(info)
        fragment.changeDeliveryDayPresenter.setCloseListener {
            fragment.presenter.onCancel()
        }
        fragment.changeDeliveryDayPresenter.setNextListener {
            // Pairs the value chosen in the presenter with the current delivery date, which is
            // taken from info when the lambda was built.
            fragment.presenter.onChangeDayConfirmation(it, info.currentDeliveryDate)
        }
        view.presenter = fragment.changeDeliveryDayPresenter
    }
