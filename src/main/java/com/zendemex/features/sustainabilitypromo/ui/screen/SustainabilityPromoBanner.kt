/*
 * Renders a sustainability promo as a full-width clickable card, with the icon to the left of a
 * title and description stacked in a column, all drawn from one SustainabilityPromoUiModel. A tap
 * reports the model's link URL and title to the caller, which decides what to open; the card keeps
 * no state of its own.
 */
package com.zendemex.features.sustainabilitypromo.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.zendemex.androidapp.image.jetpack.ImageWithSvG
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.sustainabilitypromo.R
import com.zendemex.features.sustainabilitypromo.ui.model.SustainabilityPromoUiModel

/**
 * isFromExplore only changes the outer padding; onBannerClick receives (linkUrl, title) in that
 * order, so callers must not swap the two String parameters.
 */
@Composable
fun SustainabilityPromoBanner(
    model: SustainabilityPromoUiModel,
    isFromExplore: Boolean = false,
    onBannerClick: (String, String) -> Unit
) {
    // Padding is applied before clickable, so the padded margin lies outside the tap area;
    // Color(Int) reads backgroundColor as packed ARGB.
    ZestCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(PaddingValues(if (isFromExplore) ZestSpacing.extraSmall else ZestSpacing.none)) // Spacing on all sides for explore screen
            .testTag("PROMOTION_BANNER_TAG")
            .clickable { onBannerClick(model.linkUrl, model.title) },
        backgroundColor = Color(model.backgroundColor),
        elevation = ZestElevation.none
    ) {
        Row(
            modifier = Modifier.padding(ZestSpacing.small_2),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraSmall)
        ) {
            // Width and height are both large_3, so the icon slot is square whatever the source
            // image's shape.
            ImageWithSvG(
                data = model.bannerIcon,
                modifier = Modifier
                    .height(ZestSpacing.large_3)
                    .width(ZestSpacing.large_3),
                placeholderDrawable = R.drawable.placeholder
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(ZestSpacing.extraExtraSmall),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = model.title,
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.headlineSmall
                )
                // Unlike the title, the description sets no colour, so it takes whatever default
                // Text colour applies.
                Text(
                    text = model.description,
                    style = ZestTextStyle.bodySmallRegular
                )
            }
        }
    }
}
