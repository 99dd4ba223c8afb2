/*
 * The name says animation, but the lambda sets the change-box layout to GONE at once, which also
 * removes it from layout.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import android.view.View
import com.zendemex.androidapp.databinding.DManageWeekBinding

@Suppress("FunctionName") // Lambda
internal fun HideChangeBoxAnimation(binding: DManageWeekBinding) = { binding.layoutChangeBox.visibility = View.GONE }
