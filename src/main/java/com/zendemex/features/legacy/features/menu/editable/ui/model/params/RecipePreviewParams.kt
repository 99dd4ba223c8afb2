/*
 * Holds what a recipe preview needs (recipe id, week, footer type and source), with the footer
 * either given directly or derived from whether the delivery can be edited.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model.params

import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.RecipePreviewFragmentRoute

data class RecipePreviewParams(
    val recipeId: String,
    val weekId: WeekId,
    val recipePreviewFooterType: RecipePreviewFragmentRoute.FooterType,
    val source: RecipePreviewFragmentRoute.Source,
) {
    /**
     * A true isDeliveryEditable gives FooterType.EditableMeal and false gives FooterType.None.
     */
    constructor(
        recipeId: String,
        weekId: WeekId,
        isDeliveryEditable: Boolean,
        source: RecipePreviewFragmentRoute.Source
    ) : this(
        recipeId = recipeId,
        weekId = weekId,
        recipePreviewFooterType = if (isDeliveryEditable) RecipePreviewFragmentRoute.FooterType.EditableMeal else RecipePreviewFragmentRoute.FooterType.None,
        source = source
    )
}
