/*
 * Renders a full-width bar split into two equal halves: price text on the left and a primary
 * button on the right that calls the caller's click callback. The left half shows the full price
 * through DiscountText, and beside it an optional discounted price. A segment line sits
 * underneath. Whether a discount is shown depends only on whether discountedPrice is null or
 * blank, and both composables apply that same check. Test tags mark the price column, the discount
 * text and the button.
 */
package com.zendemex.core.stickybutton.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import com.zendemex.core.stickybutton.ui.model.ReactivationButtonUiModel
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * The click callback defaults to a no-op, so the button still renders when no handler is supplied.
 */
@Composable
fun ReactivationButtonWithPrice(
    uiModel: ReactivationButtonUiModel,
    modifier: Modifier = Modifier,
    onClickListener: () -> Unit = {}
) {
    // Both children use weight(1f), so the price column and the button area each take half of the
    // width that remains after horizontal padding.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.extraSmall
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left side - Price information
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("totalPriceTag"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Full price

            Row(
                horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraExtraSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Always shows the full price, and its look depends on whether a discounted price
                // exists.
                DiscountText(uiModel)
                // Discounted price
                if (!uiModel.discountedPrice.isNullOrBlank()) {
                    // Shown only for a non-blank value, so an empty string or whitespace-only
                    // string hides it the same way null does.
                    Text(
                        text = uiModel.discountedPrice,
                        modifier = Modifier.testTag("discountPriceTag"),
                        color = ZestColor.Functional.error600,
                        style = ZestTextStyle.bodyLargeBold
                    )
                }


            }
            // Keeps the segment line slightly apart from the price row above it.
            Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))
            //Price segment text
            Text(
                text = uiModel.priceSegmentText,
                style = ZestTextStyle.bodySmallRegular
            )
        }

        // Right side - Button
        Row(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Button
            ZestPrimaryButton(
                text = uiModel.buttonText,
                onClick = onClickListener,
                modifier = Modifier
                    .testTag("globalReactivationButtonTag")
                    .wrapContentHeight()
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Draws the full price in bold when it is the only price. When a discount exists, it uses a
 * regular weight and a strikethrough so the discounted price stands out.
 */
@Composable
private fun DiscountText(
    uiModel: ReactivationButtonUiModel,
    modifier: Modifier = Modifier
) {
    // The null-or-blank test here matches the one that decides whether the discounted price is
    // shown.
    val priceTextStyle = when {
        uiModel.discountedPrice.isNullOrBlank() -> ZestTextStyle.bodyLargeBold
        else -> ZestTextStyle.bodyLargeRegular
    }
    val hasDiscountedPrice = !uiModel.discountedPrice.isNullOrBlank()


    Text(
        text = uiModel.fullPrice,
        modifier = modifier,
        textDecoration = if (hasDiscountedPrice) {
            // A discount of "" counts as absent, so the full price is not struck through.
            TextDecoration.LineThrough
        } else {
            // A null decoration leaves the full price undecorated.
            null
        },

        style = priceTextStyle
    )

}
