/*
 * Sizes a recipe card so that numberVisibleItems cards span the screen width minus fixed spacing.
 * The view's layout params are then replaced with plain ViewGroup.LayoutParams.
 */
package com.zendemex.features.legacy.features.home.ui.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.zendemex.features.legacy.R
import kotlin.math.roundToInt

internal object RecipeCardSizeHelper {

    fun updateSize(itemView: View, numberVisibleItems: Float, paramsToUpdate: LayoutParamToUpdate) {
        val resources = itemView.resources
        val displayMetrics = resources.displayMetrics
        val paddingValue = resources.getDimension(R.dimen.spacing_sm_2) * 2 +
            resources.getDimension(R.dimen.spacing_xs)
        // For example, widthPixels 1080, padding 40 and 2.5 visible items give 1040 / 2.5 = 416 px
        // per card.
        val recipeWidth = (displayMetrics.widthPixels - paddingValue) / numberVisibleItems

        // HEIGHT reuses the computed width as the height, and BOTH makes a square card.
        val layoutParams = when (paramsToUpdate) {
            LayoutParamToUpdate.WIDTH -> ViewGroup.LayoutParams(
                recipeWidth.roundToInt(),
                WRAP_CONTENT
            )
            LayoutParamToUpdate.HEIGHT -> ViewGroup.LayoutParams(
                WRAP_CONTENT,
                recipeWidth.roundToInt()
            )
            LayoutParamToUpdate.BOTH -> ViewGroup.LayoutParams(
                recipeWidth.roundToInt(),
                recipeWidth.roundToInt()
            )
        }
        // Overwrites the existing params with base LayoutParams, which carry no margins.
        itemView.layoutParams = layoutParams
    }

    enum class LayoutParamToUpdate {
        WIDTH, HEIGHT, BOTH
    }
}
