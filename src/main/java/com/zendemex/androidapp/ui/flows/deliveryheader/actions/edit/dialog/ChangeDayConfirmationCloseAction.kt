/*
 * Wraps the fragment's close call in a lambda, so it runs only when invoked.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

@Suppress("FunctionName") // Lambda
internal fun ChangeDayConfirmationCloseAction(fragment: ManageWeekDialogFragment) = { fragment.close() }
