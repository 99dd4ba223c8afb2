/*
 * Returns a no-argument lambda that, when called, raises the change-day confirmation layout above
 * its sibling views.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import com.zendemex.androidapp.databinding.DManageWeekBinding

@Suppress("FunctionName") // Lambda
internal fun BringChangeDayConfirmationToFront(binding: DManageWeekBinding) = { binding.layoutChangeDayConfirmation.bringToFront() }
