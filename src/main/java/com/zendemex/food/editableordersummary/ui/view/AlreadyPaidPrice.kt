/*
 * Draws one price row of the order summary: a label that takes the remaining width and may
 * ellipsize, followed by the amount rendered from its annotated-string form. Test tags on the row,
 * label and amount let UI tests find each part.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
internal fun AlreadyPaidPrice(uiModel: EditableOrderSummaryPriceDetailsUiModel.ItemCost, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.testTag("eos_total_price_details_view_balance"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the label only the width left after the amount is measured, so the
        // amount keeps its full width and a long label is confined to what remains.
        // CenterVertically overrides the row's Top alignment for the label alone.
        AlreadyPaidLabel(
            text = uiModel.label,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .testTag("eos_total_price_label")
        )
        Text(
            text = uiModel.amount.toAnnotatedString(),
            style = ZestTextStyle.bodyMediumRegular,
            modifier = Modifier.testTag("eos_price_and_discounted_price_text")
        )
    }
}

/**
 * Only the label sets the neutral800 color; the amount text sets no color of its own.
 */
@Composable
private fun AlreadyPaidLabel(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        style = ZestTextStyle.bodyMediumRegular,
        color = ZestColor.Functional.neutral800,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier
    )
}
