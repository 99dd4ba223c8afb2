/*
 * Puts a meal preview button into its first-added state, with quantity 1 and one meal fewer
 * available (3 becomes 2).
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

object AddRecipeTransformer {

    fun transform(model: PreviewActionButtonInfo.EditableMeals): PreviewActionButtonInfo.EditableMeals =
        with(model) {
            copy(
                quantity = INITIAL_QUANTITY,
                numberOfMealsAvailable = numberOfMealsAvailable - INITIAL_QUANTITY
            )
        }

    private const val INITIAL_QUANTITY = 1
}
