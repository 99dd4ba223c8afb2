package com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter

import androidx.annotation.DrawableRes
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ModularityButtonUiModel

/**
 * UI model for quantity and modularity adjustment view.
 *
 * @param quantity The selected quantity.
 * @param quantityInYourBox The text that indicates how much this item accounts for in the box.
 * @param quantityInYourBoxAccessibility The accessibility text for quantityInYourBox view.
 * @param quantityInYourBoxRecipeAccessibility The accessibility text for quantityInYourBox view including
 * the recipe name.
 * @param servingAndPrice The text that indicates how much the item costs, along with serving size.
 * @param enableLeftSelector Flag indicating if left button is enabled.
 * @param enableRightSelector Flag indicating if right button is enabled.
 * @param showLeftSelector Flag indicating if left button is visible.
 * @param showRightSelector Flag indicating if right button is visible.
 * @param leftSelectorAccessibility The accessibility text for left button.
 * @param leftSelectorDrawable The drawable to be displayed in the left selector.
 * @param rightSelectorAccessibility The accessibility text for right button.
 */
data class QuantityAndModularityFooterUiModel(
    val quantity: Int = 0,
    val quantityInYourBox: String = "",
    val quantityInYourBoxAccessibility: String? = "",
    val quantityInYourBoxRecipeAccessibility: String? = "",
    val servingAndPrice: String? = "",
    val enableLeftSelector: Boolean = false,
    val enableRightSelector: Boolean = false,
    val showLeftSelector: Boolean = false,
    val showRightSelector: Boolean = false,
    val leftSelectorAccessibility: String = "",
    val rightSelectorAccessibility: String = "",
    val leftSelectorDrawable: LeftDrawable = LeftDrawable.Remove,
    val modularityButtonUiModel: ModularityButtonUiModel = ModularityButtonUiModel.EMPTY
) {
    /**
     * EMPTY has every default: quantity 0, blank texts, both selectors hidden and disabled, and an
     * EMPTY modularity button.
     */
    companion object {
        /**
         * A single shared instance; being a data class it can be compared with == to detect the
         * unset state.
         */
        val EMPTY = QuantityAndModularityFooterUiModel()
    }

    /**
     * Enum class to define the drawable to be displayed in the left selector.
     */
    enum class LeftDrawable(@DrawableRes val drawableResId: Int) {
        /**
         * Remove is the only left drawable, and every mapper path sets it, so the left selector
         * always shows the trash icon.
         */
        Remove(R.drawable.ico_trash_small)
    }
}
