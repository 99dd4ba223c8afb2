/*
 * Returns a lambda that first makes the change-day layout visible and then raises it above its
 * siblings in the parent.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import android.view.View
import com.zendemex.androidapp.databinding.DManageWeekBinding

@Suppress("FunctionName") // Lambda
internal fun ShowChangeDayAnimation(binding: DManageWeekBinding) = {
    binding.layoutChangeDay.visibility = View.VISIBLE
    binding.layoutChangeDay.bringToFront()
}
