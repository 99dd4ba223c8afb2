/*
 * Footer state of a food tile. It is either an add button with its enabled flag and label, or a
 * quantity stepper with per-button enabled flags and accessibility texts.
 */
package com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model

sealed class FeaturedCategoryFoodActionFooter {

    data class ShowAddButton(
        val isAddButtonEnabled: Boolean,
        val text: String
    ) : FeaturedCategoryFoodActionFooter()

    data class ShowStepper(
        val quantity: Int,
        val isIncreaseButtonEnabled: Boolean,
        val increaseButtonContentAccessibility: String,
        val isDecreaseButtonEnabled: Boolean,
        val decreaseButtonContentAccessibility: String
    ) : FeaturedCategoryFoodActionFooter()
}
