/*
 * Renders the footer of a browse-by-categories recipe card by passing its model, tooltip and three
 * click callbacks straight through to the shared SelectionFooter, adding no state or logic of its
 * own.
 */
package com.zendemex.core.browsebycategories.widgets.recipeCard.composable

import androidx.compose.runtime.Composable
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.recipeselector.ui.view.selectionfooter.SelectionFooter

@Composable
fun BrowseByCategoriesRecipeCardFooter(
    model: EditableRecipeFooterUiModel,
    onAddMealButtonClickListener: (() -> Unit),
    onIncreaseButtonClickListener: () -> Unit,
    onDecreaseButtonClickListener: () -> Unit,
    tooltipModel: SelectionTooltipUiModel,
    hideTooltip: () -> Unit = {}
) {
    // Because hideTooltip defaults to an empty lambda, a caller that omits it gets a tooltip whose
    // dismissal does nothing here.
    SelectionFooter(
        model = model,
        onAddMealButtonClickListener = onAddMealButtonClickListener,
        onIncreaseButtonClickListener = onIncreaseButtonClickListener,
        onDecreaseButtonClickListener = onDecreaseButtonClickListener,
        tooltip = tooltipModel,
        hideTooltip = hideTooltip
    )
}
