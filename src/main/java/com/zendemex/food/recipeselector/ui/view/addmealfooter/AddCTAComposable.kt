/*
 * Draws the add-meal call-to-action button, deriving its width, tooltip, opacity, test tag and
 * click behaviour from model.cta. Only the ACTIVE state gets full alpha and counts as enabled for
 * the test-tag suffix. Clicks are forwarded for every state except DISABLED, so a state that is
 * neither ACTIVE nor DISABLED is drawn dimmed yet still reacts. The tooltip appears only when one
 * is present and its alignment is RIGHT.
 */
package com.zendemex.food.recipeselector.ui.view.addmealfooter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.component.selectionbar.toIsNotActivatedSuffix
import com.zendemex.design.component.tooltip.ArrowPosition
import com.zendemex.design.component.tooltip.TooltipPosition
import com.zendemex.design.component.tooltip.ZestTooltipDefaults
import com.zendemex.design.component.tooltip.showTooltipOn
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.recipeselector.R
import com.zendemex.food.recipeselector.ui.model.AddMealFooterTestTags
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

/**
 * A null onClickAddMealButton makes the button do nothing on click. The tooltip shows
 * tooltip.message above the button's end edge, with an end-aligned arrow, and hideTooltip is
 * passed to showTooltipOn as its second callback.
 */
@Composable
internal fun CTAButton(model: EditableRecipeFooterUiModel.Add, testTags: AddMealFooterTestTags, onClickAddMealButton: (() -> Unit)?, tooltip: SelectionTooltipUiModel, hideTooltip: () -> Unit) {
    // The bare Modifier leaves the width to ZestButton's own sizing when full width is off.
    val buttonWidth =
        if (model.cta.isAddButtonInFullWidth) Modifier.fillMaxWidth() else Modifier
    val isEnabled = model.cta.actionState == EditableRecipeFooterUiModel.ActionState.ACTIVE
    // The suffix is appended to the button tag, so a test can tell an ACTIVE button apart from any
    // other state.
    val isNotActivatedSuffix = isEnabled.toIsNotActivatedSuffix()
    ZestButton(
        modifier = buttonWidth
            .showTooltipOn(
                {
                    // show only when a tooltip is present and aligned to the right
                    tooltip != SelectionTooltipUiModel.EMPTY &&
                            tooltip.tooltipAlignment == SelectionTooltipUiModel.TooltipAlignment.RIGHT
                },
                { hideTooltip() },
                tooltip.message,
                TooltipPosition.TopEnd,
                ArrowPosition.End,
                ZestTooltipDefaults.ColorPresets.neutralDark,
            )
            .alpha(getAlpha(model.cta.actionState))
            .testTag(testTags.button + isNotActivatedSuffix),
        text = model.cta.addButtonText,
        border = BorderStroke(
            dimensionResource(R.dimen.outline_border_small),
            ZestColor.Functional.primary700
        ),
        contentPadding = PaddingValues(
            start = ZestSpacing.medium_1,
            end = ZestSpacing.medium_1,
            top = ZestSpacing.extraSmall,
            bottom = ZestSpacing.extraSmall
        ),
        colors = ZestButtonColors(
            ZestColor.Functional.transparent,
            ZestColor.Functional.primary700
        ),
        elevation = ZestElevation.none,
        cornerRadius = dimensionResource(R.dimen.corner_radius_small),
        onClick = {
            if (model.cta.actionState.isClickable()) {
                // The safe call skips the click when no handler was supplied.
                onClickAddMealButton?.invoke()
            }
        }
    )
}

/**
 * Only DISABLED blocks clicks; ACTIVE and every other state pass.
 */
private fun EditableRecipeFooterUiModel.ActionState.isClickable(): Boolean {
    return this != EditableRecipeFooterUiModel.ActionState.DISABLED
}

@Composable
private fun getAlpha(state: EditableRecipeFooterUiModel.ActionState) =
    when (state) {
        // ACTIVE is drawn at high alpha, and every other state, DISABLED included, falls to the
        // disabled alpha.
        EditableRecipeFooterUiModel.ActionState.ACTIVE -> ContentAlpha.high
        else -> ContentAlpha.disabled
    }
