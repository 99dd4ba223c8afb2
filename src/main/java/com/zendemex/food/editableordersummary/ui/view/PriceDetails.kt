/*
 * Renders the price breakdown of an editable order summary as a column of label and amount rows:
 * plan, surcharge, optional market products, optional subscription discount, each coupon, shipping
 * and optional premium shipping fee. PriceDetails decides which rows are requested and gives each
 * an ItemCost, top spacing and a test tag. PriceDetailItem then draws the row, or nothing when the
 * cost equals ItemCost.empty.
 */
package com.zendemex.food.editableordersummary.ui.view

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
fun PriceDetails(
    uiModel: EditableOrderSummaryPriceDetailsUiModel,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min sizes the column to the smallest height its rows need.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .testTag("eos_total_price_details_view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The plan row has no top padding so the column starts flush; every later row adds
        // extraSmall spacing above itself.
        PriceDetailItem(
            cost = uiModel.plan,
            modifier = Modifier
                .testTag("eos_total_price_details_view_plan")
        )
        PriceDetailItem(
            cost = uiModel.surcharge,
            modifier = Modifier
                .padding(top = ZestSpacing.extraSmall)
                .testTag("eos_total_price_details_view_surcharges")
        )
        // A null cost omits the row entirely, so no spacing is left behind.
        if (uiModel.marketProducts != null) {
            PriceDetailItem(
                cost = uiModel.marketProducts,
                modifier = Modifier
                    .padding(top = ZestSpacing.extraSmall)
                    .testTag("eos_total_price_details_view_addons")
            )
        }
        if (uiModel.subscriptionDiscount != null) {
            PriceDetailItem(
                cost = uiModel.subscriptionDiscount,
                modifier = Modifier
                    .padding(top = ZestSpacing.extraSmall)
                    .testTag("eos_total_price_details_view_coupon")
            )
        }
        // Coupon rows carry no test tag, so tests cannot tell them apart; an empty list adds no
        // rows.
        uiModel.coupons.forEach { coupon ->
            PriceDetailItem(
                cost = coupon,
                modifier = Modifier
                    .padding(top = ZestSpacing.extraSmall)
            )
        }
        // Shipping is always passed, but it is still hidden when it equals ItemCost.empty.
        PriceDetailItem(
            cost = uiModel.shipping,
            modifier = Modifier
                .padding(top = ZestSpacing.extraSmall)
                .testTag("eos_total_price_details_view_shipping")
        )

        if (uiModel.premiumShippingFee != null) {
            PriceDetailItem(
                cost = uiModel.premiumShippingFee,
                modifier = Modifier
                    .padding(top = ZestSpacing.extraSmall)
                    .testTag("eos_total_price_details_view_premium_shipping_fee")
            )
        }
    }
}

@Composable
private fun PriceDetailItem(
    cost: EditableOrderSummaryPriceDetailsUiModel.ItemCost,
    modifier: Modifier = Modifier
) {
    // Because padding and tag sit on the Row's modifier, an empty cost also drops its spacing,
    // leaving no gap where the row would be.
    if (cost != EditableOrderSummaryPriceDetailsUiModel.ItemCost.empty) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The weighted label is measured after the amount, so a long label is cut to one
            // ellipsized line while the amount keeps its full width.
            Text(
                modifier = Modifier.weight(1f),
                text = cost.label,
                color = ZestColor.Functional.neutral800,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZestTextStyle.bodyMediumRegular
            )

            // Keeps a minimum gap between label and amount even when the label fills its space.
            Spacer(Modifier.size(ZestSpacing.extraExtraSmall))
            // No colour or style is set here, so the look comes from the annotated string or Text
            // defaults.
            Text(
                text = cost.amount.toAnnotatedString(),
                textAlign = TextAlign.End,
                maxLines = 1
            )
        }
    }
}
