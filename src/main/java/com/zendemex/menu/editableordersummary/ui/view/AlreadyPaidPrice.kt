/*
 * Draws one row that pairs a label with an amount from an ItemCost price detail. The label fills
 * the width left over and is cut with an ellipsis. The amount keeps its natural width and takes
 * its color from the model.
 */
package com.zendemex.menu.editableordersummary.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material.Text

import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel

@Composable
internal fun AlreadyPaidPrice(
    uiModel: EditableOrderSummaryPriceDetailsUiModel.ItemCost,
    modifier: Modifier = Modifier,
) {
    // Top alignment applies only to the amount, because the label overrides it to center
    // vertically.
    Row(
        modifier = modifier.testTag("eos_total_price_details_view_balance"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) lets a long label shrink instead of pushing the amount out of the row.
        AlreadyPaidLabel(
            text = uiModel.label,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .testTag("eos_total_price_label"),
        )

        // uiModel.color is read as a color resource id.
        Text(
            text = uiModel.amount,
            modifier = Modifier.testTag("eos_price_and_discounted_price_text"),
            color = colorResource(uiModel.color),
            style = ZestTextStyle.bodyMediumRegular,
        )
    }
}

@Composable
private fun AlreadyPaidLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The label color is fixed, unlike the amount, whose color the model picks.
    Text(
        text = text,
        modifier = modifier,
        color = Functional.neutral800,
        style = ZestTextStyle.bodyMediumRegular,
        overflow = TextOverflow.Ellipsis,
    )
}
