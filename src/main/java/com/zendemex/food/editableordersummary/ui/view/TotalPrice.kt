/*
 * Draws an order summary's total-price block from one UI model and keeps no state of its own.
 * TotalPrice builds a full-width column, TotalPriceRow puts the label group beside the price text,
 * and TotalLabel shows the bold label with an optional warning-tinted icon. Optional model fields
 * decide what appears: a null disclaimer or icon id drops that element.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryTotalPriceUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
internal fun TotalPrice(
    uiModel: EditableOrderSummaryTotalPriceUiModel,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min keeps the column no taller than its content needs. The test tags here and
    // below let UI tests find each element.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(vertical = ZestSpacing.small_2)
            .testTag("eos_total_price_view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TotalPriceRow(uiModel = uiModel)
        // This check also smart-casts the message for Text. With no message, the column holds only
        // the price row.
        if (uiModel.taxDisclaimerMessage != null) {
            Text(
                text = uiModel.taxDisclaimerMessage,
                modifier = Modifier.testTag("eos_tax_disclaimer_text"),
                color = Functional.neutral700,
                style = ZestTextStyle.bodyExtraSmallRegular
            )
        }
    }
}

@Composable
private fun TotalPriceRow(
    uiModel: EditableOrderSummaryTotalPriceUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the label group all the width left after the price text is measured.
        // That keeps the price at the row's right edge however long the label is.
        TotalLabel(
            uiModel = uiModel,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
        )
        Text(
            modifier = Modifier.testTag("eos_price_and_discounted_price_text"),
            text = uiModel.totalPrice.toAnnotatedString(),
            style = ZestTextStyle.bodyMediumBold
        )
    }
}

@Composable
private fun TotalLabel(
    uiModel: EditableOrderSummaryTotalPriceUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.testTag("eos_total_price_label"),
            text = uiModel.label,
            color = Functional.neutral800,
            style = ZestTextStyle.bodyMediumBold
        )
        // The id is loaded as a vector resource. With a null id, only the label text is drawn.
        model@ uiModel.iconId?.let {
            // The 24 dp size includes the start padding, so the drawn glyph is narrower than 24
            // dp.
            Icon(
                imageVector = ImageVector.vectorResource(it),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .padding(start = ZestSpacing.extraExtraSmall),
                tint = Functional.warning600
            )
        }
    }
}
