/*
 * Renders the quantity footer for a selected recipe by mapping an
 * EditableRecipeFooterUiModel.Selected onto the design-system ZestSelectionBar. The public
 * composable forwards its arguments to a private one. That private composable turns the
 * corner-radius choice into a clipping modifier and gates the increase and decrease clicks on the
 * model's enabled flag. It also derives each button's state from its selector. Tooltip and test
 * tags pass through unchanged.
 */
package com.zendemex.food.recipeselector.ui.view.quantityfooter

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zendemex.design.component.selectionbar.SelectionBarTestTags
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.component.selectionbar.UiModel.ButtonState
import com.zendemex.design.component.selectionbar.ZestSelectionBar
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

@Composable
fun QuantityFooter(
    selectedUiModel: EditableRecipeFooterUiModel.Selected,
    onIncreaseButtonClickListener: (() -> Unit)?,
    onDecreaseButtonClickListener: (() -> Unit)?,
    testTags: SelectionBarTestTags,
    quantityFooterCornerRadius: QuantityFooterCornerRadius,
    tooltip: SelectionTooltipUiModel,
    hideTooltip: () -> Unit
) {
    // Arguments are positional and testTags comes second here, so this order must track
    // SelectionBar's parameter list; modifier is left at its default.
    SelectionBar(
        selectedUiModel,
        testTags,
        onIncreaseButtonClickListener,
        onDecreaseButtonClickListener,
        quantityFooterCornerRadius,
        tooltip,
        hideTooltip
    )
}

@Composable
private fun SelectionBar(
    selectedUiModel: EditableRecipeFooterUiModel.Selected,
    testTags: SelectionBarTestTags,
    onIncreaseButtonClickListener: (() -> Unit)?,
    onDecreaseButtonClickListener: (() -> Unit)?,
    quantityFooterCornerRadius: QuantityFooterCornerRadius,
    tooltip: SelectionTooltipUiModel,
    hideTooltip: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping is added onto the incoming modifier; NONE returns it as is, so nothing is clipped.
    val cornerRadiusModifier = when (quantityFooterCornerRadius) {
        QuantityFooterCornerRadius.ALL_CORNERS -> {
            modifier.clip(RoundedCornerShape(ZestCornerRadius.medium))
        }

        // Only the top-start and top-end corners are rounded; the bottom corners stay square.
        QuantityFooterCornerRadius.TOP_CORNERS -> {
            modifier.clip(
                RoundedCornerShape(
                    topStart = ZestCornerRadius.medium,
                    topEnd = ZestCornerRadius.medium
                )
            )
        }

        QuantityFooterCornerRadius.NONE -> modifier
    }

    ZestSelectionBar(
        title = selectedUiModel.quantityTitle,
        subtitle = selectedUiModel.servingAndPriceSubtitle,
        quantityTitleAccessibility = selectedUiModel.quantityTitleAccessibility,
        increaseButtonContentDescription = selectedUiModel.rightSelector.accessibility,
        decreaseButtonContentDescription = selectedUiModel.leftSelector.accessibility,
        onIncreaseButtonClick = {
            if (selectedUiModel.isEnabled) {
                // Clicks are dropped while the model is disabled, even if the button itself shows
                // as enabled; a null listener also makes the click do nothing.
                onIncreaseButtonClickListener?.invoke()
            }
        },
        onDecreaseButtonClick = {
            if (selectedUiModel.isEnabled) {
                onDecreaseButtonClickListener?.invoke()
            }
        },
        modifier = cornerRadiusModifier,
        increaseButtonState = selectedUiModel.rightSelector.toFooterButtonState(),
        decreaseButtonState = selectedUiModel.leftSelector.toFooterButtonState(),
        testTags = testTags,
        tooltip = tooltip,
        hideTooltip = hideTooltip
    )
}

/**
 * The right selector drives the increase button and the left selector drives the decrease button.
 */
private fun EditableRecipeFooterUiModel.Selector.toFooterButtonState() =
    when {
        // EMPTY is checked first by equality, so it hides the button whatever its enabled flag
        // says.
        this == EditableRecipeFooterUiModel.Selector.EMPTY -> ButtonState.INVISIBLE
        enabled -> ButtonState.ENABLED
        else -> ButtonState.DISABLED
    }
