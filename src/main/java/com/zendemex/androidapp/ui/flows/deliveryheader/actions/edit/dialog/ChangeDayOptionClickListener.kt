/*
 * Returns a one-argument listener that passes each clicked one-off day option model, unchanged, to
 * the fragment's change-day confirmation presenter.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.DeliveryOneOffChangeDayModel

/**
 * The presenter is read from the fragment each time the listener runs, not when the lambda is
 * built.
 */
@Suppress("FunctionName") // Lambda
internal fun ChangeDayOptionClickListener(fragment: ManageWeekDialogFragment) = {
    presentationModel: DeliveryOneOffChangeDayModel ->
    fragment.changeDeliveryDayConfirmationPresenter.onDeliveryDayOptionClick(presentationModel)
}
