/*
 * Lays out an order's price breakdown as a vertical list of label-and-amount rows. PriceDetails
 * decides which rows appear and in what order: plan, each surcharge, market products, coupon, then
 * shipping. PriceDetailItem draws one row. Each row gets its own test tag so UI tests can locate
 * it.
 */
package com.zendemex.menu.editableordersummary.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel

@Composable
fun PriceDetails(
    uiModel: EditableOrderSummaryPriceDetailsUiModel,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min sizes the column to the smallest height its rows report, instead of
    // stretching to whatever height the parent offers.
    Column(
        modifier
            .height(IntrinsicSize.Min)
            .testTag("eos_total_price_details_view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PriceDetailItem(
            uiModel.plan,
            modifier = Modifier.testTag("eos_total_price_details_view_plan"),
        )
        // Each surcharge becomes its own row, in list order, and an empty list adds none. All
        // surcharge rows share one test tag, so tests will find several nodes under that tag.
        uiModel.surcharges.forEach {
            PriceDetailItem(
                it,
                modifier = Modifier
                    .padding(top = ZestSpacing.extraSmall)
                    .testTag("eos_total_price_details_view_surcharges"),
            )
        }
        // A null value skips the row entirely, so no empty row or extra gap appears.
        uiModel.marketProducts?.let {
            PriceDetailItem(
                it,
                modifier = Modifier
                    .padding(top = ZestSpacing.extraSmall)
                    .testTag("eos_total_price_details_view_addons"),
            )
        }
        uiModel.coupon?.let {
            PriceDetailItem(
                it,
                modifier = Modifier
                    .padding(top = ZestSpacing.extraSmall)
                    .testTag("eos_total_price_details_view_coupon"),
            )
        }
        // Shipping and plan rows are drawn unconditionally. Every row except plan carries
        // extraSmall top padding, so spacing only falls between rows.
        PriceDetailItem(
            uiModel.shipping,
            modifier = Modifier
                .padding(top = ZestSpacing.extraSmall)
                .testTag("eos_total_price_details_view_shipping"),
        )
    }
}

@Composable
private fun PriceDetailItem(cost: EditableOrderSummaryPriceDetailsUiModel.ItemCost, modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth(),
        Arrangement.SpaceBetween,
        Alignment.Top,
    ) {
        // weight(1f) lets the label take only the width left after the amount is measured. A long
        // label is therefore cut with an ellipsis while the amount stays whole.
        Text(
            text = cost.label,
            modifier = Modifier.weight(1f),
            color = ZestColor.Functional.neutral800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZestTextStyle.bodyMediumRegular,
        )
        // Keeps a minimum gap between label and amount even when the label fills its share.
        Spacer(Modifier.size(ZestSpacing.extraExtraSmall))
        // cost.color is a color resource id, resolved here through colorResource.
        Text(
            text = cost.amount,
            color = colorResource(cost.color),
            textAlign = TextAlign.End,
            maxLines = 1,
            style = ZestTextStyle.bodyMediumRegular,
        )
    }
}
