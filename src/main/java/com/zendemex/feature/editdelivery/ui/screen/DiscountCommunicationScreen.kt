/*
 * Renders a discount notice: an icon, a title, a description, a price-comparison row between two
 * dividers, and two action buttons, all filled from DiscountCommunicationUiModel.
 * DiscountCommunicationScreen passes the two click callbacks straight through to ActionButtons, so
 * the caller decides what each click does. When showProgress is true, a progress overlay is
 * stacked over the Column in the same Box and blocks touches to it. PriceWithDiscount styles the
 * prices according to whether the after-discount text is blank.
 */
package com.zendemex.feature.editdelivery.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.progress.ZestProgressStyle
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.feature.editdelivery.R
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationUiModel

@Composable
fun DiscountCommunicationScreen(
    modifier: Modifier = Modifier,
    uiModel: DiscountCommunicationUiModel,
    showProgress: Boolean,
    onChooseMealsClick: () -> Unit,
    onSkipAnywayClick: () -> Unit
) {
    // The Box lets the overlay stack above the Column. Because the overlay is declared after the
    // Column, it draws on top of it.
    Box {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_discount_credits),
                contentDescription = null,
            )

            Text(
                text = uiModel.titleText,
                color = ZestColor.Functional.neutral800,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodySmallBold,
            )

            Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))

            Text(
                text = uiModel.descriptionText,
                color = ZestColor.Functional.neutral800,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodySmallRegular,
            )

            Spacer(modifier = Modifier.size(ZestSpacing.small_2))

            ZestDivider()

            Spacer(modifier = Modifier.size(ZestSpacing.small_1))

            // The label color is passed in here, while PriceWithDiscount picks the price colors
            // itself from resources and the design palette.
            TotalDiscount(
                totalDiscountText = uiModel.totalDiscountText,
                defaultColor = ZestColor.Functional.neutral800,
                priceBeforeDiscount = uiModel.priceBeforeDiscount,
                priceAfterDiscount = uiModel.priceAfterDiscount
            )

            Spacer(modifier = Modifier.size(ZestSpacing.small_1))

            ZestDivider()

            Spacer(modifier = Modifier.size(ZestSpacing.small_2))

            ActionButtons(
                chooseMealsButtonText = uiModel.chooseMealsButtonText,
                skipAnywayButtonText = uiModel.skipAnywayButtonText,
                onChooseMealsClick = onChooseMealsClick,
                onSkipAnywayClick = onSkipAnywayClick
            )
        }

        // matchParentSize sizes the overlay to the Box, which is measured from the Column. The
        // overlay covers all the content without making the Box any larger.
        if (showProgress) {
            ProgressBar(modifier = Modifier.matchParentSize())
        }
    }
}

@Composable
private fun ProgressBar(modifier: Modifier) {
    // A pointerInput node, even with an empty handler, makes the overlay the hit target, so taps
    // made while progress shows don't reach the buttons underneath. The Unit key means the handler
    // is never restarted.
    Box(
        modifier = modifier.pointerInput(Unit) {},
        contentAlignment = Alignment.Center,
    ) {
        ZestProgressIndicator(
            style = ZestProgressStyle.Styles.withBackground,
        )
    }
}

@Composable
fun ActionButtons(
    chooseMealsButtonText: String,
    skipAnywayButtonText: String,
    onChooseMealsClick: () -> Unit,
    onSkipAnywayClick: () -> Unit
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top,
) {
    // Both buttons use weight(1f), so they split the width left after the fixed spacer equally.
    // For example, a 328dp row with an 8dp spacer would give each button 160dp.
    ZestOutlinedButton(
        text = chooseMealsButtonText,
        onClick = onChooseMealsClick,
        modifier = Modifier.weight(1f)
    )
    Spacer(modifier = Modifier.width(ZestSpacing.small_2))
    ZestButton(
        text = skipAnywayButtonText,
        onClick = onSkipAnywayClick,
        modifier = Modifier.weight(1f)
    )
}

@Composable
fun TotalDiscount(
    totalDiscountText: String,
    defaultColor: Color,
    priceBeforeDiscount: String,
    priceAfterDiscount: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width not used by the spacer and the price. A long
        // label wraps, while the price keeps its full measured width.
        Text(
            text = totalDiscountText,
            modifier = Modifier.weight(1f),
            color = defaultColor,
            textAlign = TextAlign.Start,
            style = ZestTextStyle.bodySmallBold,
        )
        Spacer(modifier = Modifier.width(ZestSpacing.small_2))
        PriceWithDiscount(
            priceText = priceBeforeDiscount,
            discountText = priceAfterDiscount
        )
    }
}

@Composable
private fun PriceWithDiscount(
    modifier: Modifier = Modifier,
    priceText: String,
    discountText: String
) {
    // A blank after-discount text, either empty or whitespace only, means there is no discount.
    // The before-price then shows plain in neutral_800 with no separating space. Otherwise it is
    // struck through in neutral_700. For example, "40" and "30" render "40 30" with "40" crossed
    // out, while "40" and "" render just "40".
    val hasDiscount = discountText.isNotBlank()
    val priceTextDecoration =
        if (hasDiscount) TextDecoration.LineThrough else TextDecoration.None
    val priceTextColor =
        colorResource(
            if (hasDiscount) R.color.neutral_700 else R.color.neutral_800
        )
    val spacerText = if (hasDiscount) " " else ""

    Text(
        text = buildAnnotatedString {
            val priceTextStyle = ZestTextStyle.bodySmallBold.toSpanStyle().copy(
                color = priceTextColor,
                textDecoration = priceTextDecoration
            )
            withStyle(style = priceTextStyle) {
                append(priceText)
            }
            append(spacerText)
            // The first positional argument of SpanStyle.copy is the color, so the after-discount
            // text is always drawn in error600. When it is blank, nothing visible is drawn.
            withStyle(
                style = ZestTextStyle.bodySmallBold.toSpanStyle()
                    .copy(ZestColor.Functional.error600)
            ) {
                append(discountText)
            }
        },
        modifier = modifier,
        textAlign = TextAlign.End
    )
}
