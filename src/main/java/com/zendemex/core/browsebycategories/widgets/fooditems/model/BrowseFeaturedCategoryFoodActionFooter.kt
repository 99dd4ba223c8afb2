/*
 * Describes the action area under a featured food item, which is either a quantity stepper or a
 * single add button, so a renderer picks one by matching on the subtype.
 */
package com.zendemex.core.browsebycategories.widgets.fooditems.model

sealed class BrowseFeaturedCategoryFoodActionFooter {
    data class ShowStepper(
        val quantity: Int,
        val isIncreaseButtonEnabled: Boolean,
        val increaseButtonContentAccessibility: String,
        val isDecreaseButtonEnabled: Boolean,
        val decreaseButtonContentAccessibility: String,
    ) : BrowseFeaturedCategoryFoodActionFooter()

    data class ShowAddButton(
        val isAddButtonEnabled: Boolean,
        val text: String,
    ) : BrowseFeaturedCategoryFoodActionFooter()
}
