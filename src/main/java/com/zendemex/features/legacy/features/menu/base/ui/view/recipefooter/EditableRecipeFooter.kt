/*
 * Wraps SelectionFooter under this module's name and passes every argument through unchanged;
 * tooltipModel is simply handed on as the tooltip parameter.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.recipefooter

import androidx.compose.runtime.Composable

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.recipeselector.ui.view.selectionfooter.SelectionFooter

/**
 * The three click listeners are nullable and a null is forwarded as is, so SelectionFooter decides
 * how a missing listener behaves; hideTooltip must always be supplied.
 */
@Composable
internal fun EditableRecipeFooter(
    model: EditableRecipeFooterUiModel,
    onAddMealButtonClickListener: (() -> Unit)?,
    onIncreaseButtonClickListener: (() -> Unit)?,
    onDecreaseButtonClickListener: (() -> Unit)?,
    tooltipModel: SelectionTooltipUiModel,
    hideTooltip: () -> Unit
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
