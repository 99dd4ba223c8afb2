/*
 * Pairs a selection tooltip model with the id of the recipe it belongs to.
 */
package com.zendemex.core.browsebycategories.widgets.recipeCard.model

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel

data class AddonSubscriptionTooltipUiModel(
    val recipeId: String,
    val selectionTooltipUiModel: SelectionTooltipUiModel
)
