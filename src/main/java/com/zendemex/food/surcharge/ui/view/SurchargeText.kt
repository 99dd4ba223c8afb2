/*
 * Renders a surcharge price label from a SurchargeUiModel, choosing one of two layouts by its
 * promotion flag. The new layout puts the current price and the struck-through previous price side
 * by side, with an optional per-servings line below, aligned left or right as the model says. The
 * old layout stacks the previous price above the current one, always start-aligned. Each text is
 * drawn only when its string is non-empty and carries a tag from SurchargeTestTags so UI tests can
 * find it.
 */
package com.zendemex.food.surcharge.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

@Composable
fun SurchargeText(
    modifier: Modifier = Modifier,
    model: SurchargeUiModel,
    tags: SurchargeTestTags = SurchargeTestTags(),
) {

    with(model) {
        // OriginalExtraCost reads this flag again to choose its text weight, so both layouts stay
        // consistent because the same model is passed down.
        if (isPricePromotionEnabled)
            NewSurcharge(modifier, this, tags)
        else
            OldSurcharge(modifier, this, tags)
    }

}

@Composable
private fun NewSurcharge(modifier: Modifier, model: SurchargeUiModel, tags: SurchargeTestTags) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = getAlignment(model.contentAlignment),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            ExtraCost(model = model, tags)
            // The spacer is drawn even when one or both prices are empty, so it can leave a small
            // gap with nothing beside it.
            Spacer(modifier = Modifier.size(ZestSpacing.extraExtraSmall))
            OriginalExtraCost(model, tags)
        }
        PerServingsText(model.additionalText, tags.perServings)
    }
}

/**
 * The when covers both enum values, so adding a value stops this from compiling until it is
 * mapped.
 */
private fun getAlignment(alignment: SurchargeUiModel.ContentAlignment) = when (alignment) {
    SurchargeUiModel.ContentAlignment.LEFT -> Alignment.Start
    SurchargeUiModel.ContentAlignment.RIGHT -> Alignment.End
}

@Composable
private fun OldSurcharge(modifier: Modifier, model: SurchargeUiModel, tags: SurchargeTestTags) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The old layout shows no additionalText line.
        OriginalExtraCost(model, tags)
        ExtraCost(model, tags)
    }
}


@Composable
private fun ExtraCost(
    model: SurchargeUiModel,
    tags: SurchargeTestTags,
) {
    // The color is red when a pre-discount price exists. For example, a price of "+2,00" with an
    // empty priceBeforeDiscount is shown in primary700.
    if (model.price.isNotEmpty()) {
        Text(
            modifier = Modifier.testTag(tags.extraCost),
            text = model.price,
            color = if (model.priceBeforeDiscount.isEmpty())
                Functional.primary700
            else Functional.error600,
            style = ZestTextStyle.bodySmallBold,
        )
    }
}


@Composable
private fun OriginalExtraCost(
    model: SurchargeUiModel,
    tags: SurchargeTestTags,
) {
    if (model.priceBeforeDiscount.isNotEmpty()) {
        Text(
            modifier = Modifier.testTag(tags.originalExtraCost),
            text = model.priceBeforeDiscount,
            color = Functional.neutral600,
            style = if (model.isPricePromotionEnabled) ZestTextStyle.bodyExtraSmallRegular.copy(
                textDecoration = TextDecoration.LineThrough
            ) else ZestTextStyle.bodyExtraSmallBold.copy(
                textDecoration = TextDecoration.LineThrough
            ),
        )
    }
}

@Composable
private fun PerServingsText(additionalText: String, tag: String) {
    if (additionalText.isNotEmpty()) {
        Text(
            text = additionalText,
            modifier = Modifier.testTag(tag),
            color = Functional.neutral600,
            style = ZestTextStyle.bodyExtraSmallRegular,
        )
    }
}
