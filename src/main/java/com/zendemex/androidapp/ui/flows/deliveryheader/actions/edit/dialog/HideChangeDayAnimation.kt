/*
 * The name says animation, but the lambda hides the change-day layout at once by setting it to
 * GONE.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import android.view.View
import com.zendemex.androidapp.databinding.DManageWeekBinding

@Suppress("FunctionName") // Lambda
internal fun HideChangeDayAnimation(binding: DManageWeekBinding) = { binding.layoutChangeDay.visibility = View.GONE }
