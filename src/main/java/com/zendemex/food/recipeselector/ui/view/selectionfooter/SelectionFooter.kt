/*
 * Chooses which footer to draw for an editable recipe from the model's variant: an add-meal
 * footer, a quantity footer, or nothing. Nullable caller callbacks are turned into non-null
 * tooltip-hiding lambdas, while tooltip data passes through unchanged.
 */
package com.zendemex.food.recipeselector.ui.view.selectionfooter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zendemex.design.component.selectionbar.SelectionBarTestTags
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.food.recipeselector.ui.model.AddMealFooterTestTags
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.recipeselector.ui.view.addmealfooter.AddMealFooter
import com.zendemex.food.recipeselector.ui.view.quantityfooter.QuantityFooter
import com.zendemex.food.recipeselector.ui.view.quantityfooter.QuantityFooterCornerRadius

/**
 * Only the branch matching the model's variant uses its settings; for example,
 * quantityFooterCornerRadius and quantityFooterTestTags affect only the Selected branch.
 */
@Composable
fun SelectionFooter(
    model: EditableRecipeFooterUiModel,
    addMealFooterTestTags: AddMealFooterTestTags = AddMealFooterTestTags(),
    quantityFooterTestTags: SelectionBarTestTags = SelectionBarTestTags(),
    onAddMealButtonClickListener: (() -> Unit)? = null,
    onIncreaseButtonClickListener: (() -> Unit)? = null,
    onDecreaseButtonClickListener: (() -> Unit)? = null,
    quantityFooterCornerRadius: QuantityFooterCornerRadius = QuantityFooterCornerRadius.NONE,
    tooltip: SelectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
    hideTooltip: (() -> Unit)? = null,
) {
    // For the None variant, this branch draws nothing and ignores every callback.
    when (model) {
        is EditableRecipeFooterUiModel.Add -> {
            // Keying remember on hideTooltip keeps the same wrapper across recompositions until
            // the caller passes a different hideTooltip. If hideTooltip is null, calling the
            // wrapper does nothing.
            val hideTooltipLambda: () -> Unit = remember(hideTooltip) { { hideTooltip?.invoke() } }
            AddMealFooter(
                model = model,
                testTags = addMealFooterTestTags,
                onClickAddMealButton = { onAddMealButtonClickListener?.invoke() },
                tooltip = tooltip,
                hideTooltip = hideTooltipLambda,
            )
        }

        is EditableRecipeFooterUiModel.Selected -> {
            // This is the same keyed wrapper as in the Add branch. The increase and decrease
            // listeners are passed on still nullable.
            val hideTooltipLambda: () -> Unit = remember(hideTooltip) { { hideTooltip?.invoke() } }
            QuantityFooter(
                selectedUiModel = model,
                onIncreaseButtonClickListener = onIncreaseButtonClickListener,
                onDecreaseButtonClickListener = onDecreaseButtonClickListener,
                testTags = quantityFooterTestTags,
                quantityFooterCornerRadius = quantityFooterCornerRadius,
                tooltip = tooltip,
                hideTooltip = hideTooltipLambda,
            )
        }

        is EditableRecipeFooterUiModel.None -> { /* no op */
        }
    }
}
