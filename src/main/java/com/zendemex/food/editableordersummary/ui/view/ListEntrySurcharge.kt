/*
 * Renders a right-aligned price block: one row with an optional pre-discount price followed by the
 * current price, and below it an optional muted note. Each text part is skipped when its input is
 * empty. Empty prices are detected by equality with the wrapper's EMPTY value, and empty notes by
 * string length.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.editableordersummary.ui.model.ListEntrySurchargeUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
fun ListEntrySurcharge(
    modifier: Modifier = Modifier,
    uiModel: ListEntrySurchargeUiModel
) {
    // End alignment keeps the price row and the note flush right, so the block lines up at the
    // trailing edge of its slot.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The pre-discount price sits to the left of the current price. The spacer is always
            // composed, so the gap stays even when either price is omitted.
            PriceBeforeDiscount(uiModel.priceBeforeDiscount)
            Spacer(modifier = Modifier.size(ZestSpacing.extraExtraSmall))
            OriginalPrice(uiModel.price)
        }
        AdditionalText(uiModel.additionalText)
    }
}

@Composable
private fun OriginalPrice(originalPrice: AnnotatedStringWrapper) {
    // Any wrapper not equal to EMPTY is rendered, including one whose text turns out blank.
    if (originalPrice != AnnotatedStringWrapper.EMPTY) {
        Text(
            fontWeight = FontWeight.W400,
            text = originalPrice.toAnnotatedString(),
            style = ZestTextStyle.bodySmallRegular
        )
    }
}

@Composable
private fun PriceBeforeDiscount(priceBeforeDiscount: AnnotatedStringWrapper) {
    // Uses the extra-small style, which sets it apart from the current price in the same row.
    if (priceBeforeDiscount != AnnotatedStringWrapper.EMPTY) {
        Text(
            fontWeight = FontWeight.W400,
            text = priceBeforeDiscount.toAnnotatedString(),
            style = ZestTextStyle.bodyExtraSmallRegular
        )
    }
}

@Composable
private fun AdditionalText(additionalText: String) {
    // Skipping an empty string keeps the column from gaining an empty Text below the prices.
    if (additionalText.isNotEmpty()) {
        Text(
            fontWeight = FontWeight.W400,
            text = additionalText,
            style = ZestTextStyle.bodySmallRegular,
            color = ZestColor.Functional.neutral600
        )
    }
}
