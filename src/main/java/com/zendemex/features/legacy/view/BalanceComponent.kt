/*
 * Draws the basket balance: a single-line row with the already-paid label and the amount shown in
 * the error colour, then a refund disclaimer underneath. The disclaimer animates in and out as
 * isRefundAvailable changes. All text comes ready-made from BasketBalanceUiModel, and this
 * function does no formatting itself.
 */
package com.zendemex.features.legacy.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketBalanceUiModel

@Composable
fun BalanceComponent(uiModel: BasketBalanceUiModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = uiModel.alreadyPaidLabel,
                modifier = Modifier.weight(2f),
                color = ZestColor.Functional.neutral700,
                style = ZestTextStyle.bodySmallRegular,
                maxLines = 1
            )
            Text(
                text = uiModel.alreadyPaidAmount,
                modifier = Modifier.weight(1f),
                color = ZestColor.Functional.error600,
                style = ZestTextStyle.bodySmallRegular,
                textAlign = TextAlign.End,
                maxLines = 1
            )
        }
        // When isRefundAvailable switches to false, the disclaimer plays its exit animation and
        // then takes no space in the column.
        AnimatedVisibility(
            visible = uiModel.isRefundAvailable,
        ) {
            Text(
                text = uiModel.refundDisclaimer,
                modifier = Modifier.padding(
                    start = ZestSpacing.small_2,
                    top = ZestSpacing.extraExtraSmall
                ),
                color = ZestColor.Functional.neutral700,
                style = ZestTextStyle.bodyExtraSmallRegular,
                maxLines = 2
            )
        }
    }
}

/**
 * A design-time preview only. The model is built with positional arguments, so they must follow
 * BasketBalanceUiModel's parameter order.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun BalanceView() {
    BalanceComponent(
        uiModel = BasketBalanceUiModel(
            "$10.00",
            true,
            true,
            "Already Paid",
            "Expect a partial refund in 5 to 10 business days."
        )
    )
}
