/*
 * Shows a price comparison as one horizontal row of three texts: the discounted price in the error
 * colour, the regular subscription price struck through, and a per-serving text, all in the same
 * body style. The caller supplies every string already formatted, and the row only lays them out
 * and tags them for UI tests.
 */
package com.zendemex.core.reactivationsection.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun DiscountPriceRow(
    modifier: Modifier,
    discountPrice: String,
    subscriptionPrice: String,
    perServingText: String,
) {
    // The caller's modifier goes on the row itself. Children are centred vertically and separated
    // by a fixed extra-extra-small gap, so all three texts stay aligned on one line.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraExtraSmall),
    ) {
        Text(
            modifier = Modifier.testTag("TAG_DISCOUNT_PRICE"),
            text = discountPrice,
            color = ZestColor.Functional.error600,
            style = ZestTextStyle.bodyMediumRegular,
        )
        // The line-through decoration marks this as the price before the discount.
        Text(
            modifier = Modifier.testTag("TAG_PREVIOUS_SUBSCRIPTION_PLAN_SUBSCRIPTION_PRICE"),
            text = subscriptionPrice,
            style = ZestTextStyle.bodyMediumRegular,
            textDecoration = TextDecoration.LineThrough,
        )
        Text(
            modifier = Modifier.testTag("TAG_PREVIOUS_SUBSCRIPTION_PLAN_SUBSCRIPTION_PRICE"),
            text = perServingText,
            style = ZestTextStyle.bodyMediumRegular,
        )
    }
}
