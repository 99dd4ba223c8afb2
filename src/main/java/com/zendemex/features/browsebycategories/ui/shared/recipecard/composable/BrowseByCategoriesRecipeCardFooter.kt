package com.zendemex.features.browsebycategories.ui.shared.recipecard.composable

import androidx.compose.runtime.Composable
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.recipeselector.ui.view.selectionfooter.SelectionFooter

/**
 * Recipe card footer built on top of [SelectionFooter].
 * The add-meal, increase and decrease callbacks are passed through to the footer's click listeners.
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
    // hideTooltip defaults to a no-op, so callers that never show a tooltip can leave it out.
    SelectionFooter(
        model = model,
        onAddMealButtonClickListener = onAddMealButtonClickListener,
        onIncreaseButtonClickListener = onIncreaseButtonClickListener,
        onDecreaseButtonClickListener = onDecreaseButtonClickListener,
        tooltip = tooltipModel,
        hideTooltip = hideTooltip
    )
}
