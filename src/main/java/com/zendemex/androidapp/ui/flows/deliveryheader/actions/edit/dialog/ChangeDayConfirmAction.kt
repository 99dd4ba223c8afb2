/*
 * Returns a lambda that passes a confirm click to the fragment's change-day confirmation
 * presenter.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

@Suppress("FunctionName") // Lambda
internal fun ChangeDayConfirmAction(fragment: ManageWeekDialogFragment) = { fragment.changeDeliveryDayConfirmationPresenter.onConfirmClicked() }
