/*
 * Draws a milestone banner card inside a ConstraintLayout, centered horizontally and drawn above
 * neighbours with zIndex. The banner's color chooses both the background art and the header icon:
 * GREEN gets the green art and a trophy-check icon, and any other value gets the grey art and a
 * lock icon. The card stacks a header with icon, name and description, then a one-line benefits
 * title, then one row per benefit. Each benefit row is a circled trophy icon followed by the
 * benefit text, which is parsed as HTML.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.text.parseAsHtml
import com.zendemex.design.component.card.ZestStaticCard
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.Banner

@Composable
internal fun ConstraintLayoutScope.MilestoneBanner(model: Banner, offsetY: Dp) {
    // Only GREEN maps to the green image, so any other enum value falls through to grey.
    val background = if (model.color == Banner.BackgroundColor.GREEN) {
        R.drawable.img_milestone_banner_green
    } else {
        R.drawable.img_milestone_banner_grey
    }
    // There are only two heights. Zero or one benefit gives 120dp, and two or more give 148dp, so
    // three benefits also get 148dp.
    val cardHeight = if (model.benefits.size > 1) 148.dp else 120.dp
    // The offset subtracts ZestSpacing.medium_1 from offsetY, so the card sits that much above the
    // requested y. createRef makes a new reference that only this card's own constraints use.
    ZestStaticCard(
        modifier = Modifier
            .height(cardHeight)
            .width(317.dp)
            .zIndex(2f)
            .offset(y = offsetY - ZestSpacing.medium_1)
            .constrainAs(createRef()) {
                // Linking both start and end to the parent centers the fixed 317dp width.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    ) {
        // paint comes before padding in the chain, so the image covers the padded area too.
        // FillWidth scales it to the column's width, and TopCenter anchors it at the top.
        val painter = painterResource(background)
        Column(
            modifier = Modifier
                .paint(
                    painter,
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillWidth
                )
                .padding(ZestSpacing.small_1),
            verticalArrangement = Arrangement.spacedBy(ZestSpacing.extraSmall),
            horizontalAlignment = Alignment.Start
        ) {
            BannerHeader(model)
            Text(
                text = model.benefitsTitle,
                style = ZestTextStyle.bodySmallBold.copy(fontSize = 14.nonScaledSp),
                color = ZestColor.Functional.neutral100,
                maxLines = 1
            )
            BannerBenefits(model)
        }
    }
}

@Composable
private fun BannerHeader(banner: Banner) {
    // Top alignment lines the icon up with the name instead of centering it on the two-line text
    // block.
    Row(verticalAlignment = Alignment.Top) {
        // This holds a drawable id, not a color, and it follows the same GREEN test as the
        // background choice.
        val tint = if (banner.color == Banner.BackgroundColor.GREEN) {
            R.drawable.ic_trophy_check_outline_24
        } else {
            R.drawable.ic_lock_on_outline_24
        }
        Image(
            painter = painterResource(tint),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(ZestColor.Functional.neutral100)
        )
        Spacer(Modifier.width(ZestSpacing.extraSmall))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = banner.name,
                style = ZestTextStyle.headlineSmall.copy(fontSize = 16.nonScaledSp),
                color = ZestColor.Functional.neutral100,
                maxLines = 1
            )
            Spacer(Modifier.height(ZestSpacing.extraExtraSmall))
            Text(
                text = banner.description,
                style = ZestTextStyle.bodyExtraSmallRegular.copy(fontSize = 12.nonScaledSp),
                color = ZestColor.Functional.neutral100,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun BannerBenefits(banner: Banner) {
    // Each benefit gets its own Row, which the parent Column spaces by extraSmall. An empty list
    // draws nothing below the title.
    banner.benefits.forEach { benefit ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            // BannerBenefit is a RowScope extension, so its Box, Spacer and Text become children
            // of this Row.
            BannerBenefit(benefit)
        }
    }
}

@Composable
private fun RowScope.BannerBenefit(benefit: String) {
    // The trophy image is centered within a 20dp circle outlined in neutral100.
    Box(
        modifier = Modifier
            .size(20.dp)
            .border(ZestOutline.small, ZestColor.Functional.neutral100, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_trophy_outline_16),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ZestColor.Functional.neutral100)
        )
    }
    Spacer(Modifier.width(ZestSpacing.extraSmall))
    // parseAsHtml turns markup in the benefit string into a Spanned, and toAnnotatedString
    // converts it for Compose's Text.
    Text(
        text = benefit.parseAsHtml().toAnnotatedString(),
        style = ZestTextStyle.bodyExtraSmallRegular.copy(fontSize = 12.nonScaledSp),
        color = ZestColor.Functional.neutral100,
        maxLines = 1
    )
}
