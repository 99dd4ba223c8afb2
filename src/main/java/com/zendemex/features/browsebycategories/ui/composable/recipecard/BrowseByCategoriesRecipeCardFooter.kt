/*
 * Renders the footer of a browse-by-categories recipe card by handing its footer model, three
 * button callbacks, tooltip model and tooltip-hide callback to SelectionFooter, with tooltipModel
 * passed as tooltip.
 */
package com.zendemex.features.browsebycategories.ui.composable.recipecard

import androidx.compose.runtime.Composable
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.recipeselector.ui.view.selectionfooter.SelectionFooter

/**
 * hideTooltip defaults to a no-op, so callers that never dismiss the tooltip may leave it out;
 * every other argument must be supplied.
 */
@Composable
fun BrowseByCategoriesRecipeCardFooter(
    model: EditableRecipeFooterUiModel,
    onAddMealButtonClickListener: () -> Unit,
    onIncreaseButtonClickListener: () -> Unit,
    onDecreaseButtonClickListener: () -> Unit,
    tooltipModel: SelectionTooltipUiModel,
    hideTooltip: () -> Unit = {}
) {
    SelectionFooter(
        model = model,
        onAddMealButtonClickListener = onAddMealButtonClickListener,
        onIncreaseButtonClickListener = onIncreaseButtonClickListener,
        onDecreaseButtonClickListener = onDecreaseButtonClickListener,
        tooltip = tooltipModel,
        hideTooltip = hideTooltip
    )
}
