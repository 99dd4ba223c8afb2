/*
 * Wraps a call to the main presenter's onCancel in a no-argument lambda.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

@Suppress("FunctionName") // Lambda
internal fun ChangeDayConfirmationCancelAction(fragment: ManageWeekDialogFragment) = { fragment.presenter.onCancel() }
