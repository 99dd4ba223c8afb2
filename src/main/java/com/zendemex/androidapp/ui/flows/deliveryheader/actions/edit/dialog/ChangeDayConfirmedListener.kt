/*
 * Turns three strings into a DeliveryDateChanged result, then has the fragment set that result and
 * close.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

/**
 * The strings are passed by position, so swapping two parameters would swap the dates in the
 * result without any error.
 */
@Suppress("FunctionName") // Lambda
internal fun ChangeDayConfirmedListener(fragment: ManageWeekDialogFragment) = {
        currentDeliveryDate: String,
        nextDeliveryDate: String,
        successMessage: String,
    ->
    fragment.setResultAndClose(
        ManageWeekResult.DeliveryDateChanged(
            currentDeliveryDate,
            nextDeliveryDate,
            successMessage,
        ),
    )
}
