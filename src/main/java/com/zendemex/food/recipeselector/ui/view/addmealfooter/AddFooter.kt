/*
 * Builds the add-meal footer as a single horizontal row: a caller-supplied content slot on the
 * left and the call-to-action button on the right. The model, test tags, click handler and tooltip
 * state are passed unchanged to CTAButton, while footerContent defaults to an empty slot.
 */
package com.zendemex.food.recipeselector.ui.view.addmealfooter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.recipeselector.ui.model.AddMealFooterTestTags
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

@Composable
fun AddFooter(
    model: EditableRecipeFooterUiModel.Add,
    testTags: AddMealFooterTestTags = AddMealFooterTestTags(),
    onClickAddMealButton: () -> Unit = {},
    tooltip: SelectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
    hideTooltip: () -> Unit = {},
    footerContent: @Composable () -> Unit = {},
) {
    // The row is at least 58dp tall, spans the full width and has small horizontal padding;
    // SpaceBetween keeps the button at the far end.
    Row(
        modifier = Modifier
            .heightIn(min = 58.dp)
            .fillMaxWidth()
            .padding(start = ZestSpacing.extraSmall, end = ZestSpacing.extraSmall)
            .testTag(testTags.component),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1F) gives this box all the width left after the button is measured, so long
        // content is squeezed instead of pushing the button out of the row.
        Box(
            modifier = Modifier.weight(1F),
            contentAlignment = Alignment.TopStart
        ) {
            footerContent()
        }

        CTAButton(model, testTags, onClickAddMealButton, tooltip, hideTooltip)
    }
}
