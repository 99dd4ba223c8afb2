/*
 * Sizes recipe cards from the screen width. It subtracts two horizontal paddings and one extra
 * spacing, divides the rest by the divisor, and rounds the result. That size goes to the width,
 * the height or both.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.View
import android.view.ViewGroup
import com.zendemex.androidapp.R
import kotlin.math.roundToInt

object RecipeCardSizeHelper {

    fun updateSize(itemView: View, divisor: Float, paramsToUpdate: LayoutParamToUpdate) {
        itemView.apply {
            val displayMetrics = resources.displayMetrics
            val horizontalPadding = resources.getDimension(R.dimen.spacing_16)
            val itemWidth = resources.getDimension(R.dimen.spacing_24)
            // Example: a width of 1080 px, padding of 48 and spacing of 72 give (1080 - 168) / 2 =
            // 456 px when the divisor is 2.
            val cardSize = (displayMetrics.widthPixels - (2 * horizontalPadding + itemWidth)) / divisor
            // The new plain LayoutParams replace the old ones entirely, so any margins held by
            // parent-specific params are dropped.
            layoutParams = when (paramsToUpdate) {
                LayoutParamToUpdate.WIDTH -> ViewGroup.LayoutParams(cardSize.roundToInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                LayoutParamToUpdate.HEIGHT -> ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, cardSize.roundToInt())
                LayoutParamToUpdate.BOTH -> ViewGroup.LayoutParams(cardSize.roundToInt(), cardSize.roundToInt())
            }
        }
    }

    enum class LayoutParamToUpdate {
        WIDTH, HEIGHT, BOTH
    }
}
