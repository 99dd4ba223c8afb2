/*
 * Renders a vertical list of loyalty benefit cards in Jetpack Compose, one card per
 * BenefitUiModel. Benefits walks the list and hands each item, with its position, to BenefitCard,
 * which lays out a title, a subtitle, an applicability line, an optional curved image, a
 * lifecycle-policy line and a full-width call-to-action button. The list position is the only
 * value sent back to the caller when a button is tapped. The same position is built into every
 * test tag, so tests can address one card. No state is held; each composable reads only its
 * parameters.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.component.card.ZestStaticCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.journey.ui.model.BenefitUiModel

/**
 * Cards are stacked with small_2 spacing, and an empty list gives an empty Column. The index
 * passed to onCtaClick is the item's position in benefitUiModel as it stood at composition, so it
 * only maps back correctly against that same list.
 */
@Composable
internal fun Benefits(
    benefitUiModel: List<BenefitUiModel>,
    onCtaClick: (cardIndex: Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
        horizontalAlignment = Alignment.Start
    ) {
        benefitUiModel.forEachIndexed { index, benefit ->
            BenefitCard(
                cardIndex = index,
                uiModel = benefit,
                onCtaClick = onCtaClick
            )
        }
    }
}

/**
 * The lambda captures cardIndex, which turns the shared (Int) -> Unit callback into a click
 * handler for one card. The root test tag uses the same index, so the third card's button is
 * tagged button(2).
 */
@Composable
private fun BenefitCtaButton(
    onCtaClick: (Int) -> Unit,
    cardIndex: Int,
    uiModel: BenefitUiModel
) {
    ZestSecondaryButton(
        text = uiModel.cta,
        onClick = { onCtaClick(cardIndex) },
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = ZestSpacing.extraSmall,
            vertical = ZestSpacing.extraSmall
        ),
        testTags = ButtonTestTags(
            root = JourneyMilestoneSectionTestTags.BenefitCards.button(cardIndex)
        )
    )
}

@Composable
private fun BenefitCard(
    cardIndex: Int,
    uiModel: BenefitUiModel,
    onCtaClick: (cardIndex: Int) -> Unit
) {
    ZestStaticCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        backgroundColor = ZestColor.Functional.neutral100,
        testTag = JourneyMilestoneSectionTestTags.BenefitCards.content(cardIndex),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Width is shared by weight: the text column takes 2f and the image box 1f, which
                // gives the text two thirds when an image is shown. When imageId is 0 no box is
                // emitted, so the text column takes the whole row.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(2f) decides this column's width inside the Row; the fillMaxWidth
                    // before it then fills only that weighted share.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .weight(2f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = uiModel.title,
                            style = ZestTextStyle.headlineMedium
                        )
                        Spacer(modifier = Modifier.size(ZestSpacing.extraExtraSmall))
                        Text(
                            text = uiModel.subtitle,
                            style = ZestTextStyle.bodySmallRegular
                        )
                        // The applicability line is drawn in lime900 with an info icon, set
                        // extraSmall below the subtitle.
                        TextWithIcon(
                            text = uiModel.applicability,
                            color = ZestColor.Expanded.lime900,
                            imageId = R.drawable.ic_circle_info_outline_16,
                            modifier = Modifier.padding(top = ZestSpacing.extraSmall)
                        )
                    }
                    BenefitCurvedImage(
                        imageId = uiModel.image,
                        index = cardIndex
                    )
                }

                // paddingFromBaseline measures from the text baseline, not the box edges: small_2
                // from the top down to the first baseline and medium_1 from the last baseline down
                // to the button.
                TextWithIcon(
                    text = uiModel.lifecyclePolicy,
                    color = ZestColor.Functional.neutral600,
                    imageId = R.drawable.ic_bars_signal_magic_outline_16,
                    modifier = Modifier
                        .paddingFromBaseline(top = ZestSpacing.small_2, bottom = ZestSpacing.medium_1)
                        .fillMaxWidth()
                )
                BenefitCtaButton(
                    onCtaClick = onCtaClick,
                    cardIndex = cardIndex,
                    uiModel = uiModel
                )
            }
        }
    )
}

/**
 * Declared on RowScope so it can use weight() to take its share of the row beside the text column.
 */
@Composable
private fun RowScope.BenefitCurvedImage(
    @DrawableRes
    imageId: Int,
    index: Int
) {
    // A resource id of 0 means the benefit has no image
    if (imageId != 0) {
        // The offset moves the box right by small_2 and up by medium_1, the same amounts as the
        // card's inner padding, so the image reaches into that padding toward the top-right
        // corner. Offset does not change the measured size, so the row layout stays the same.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
                .offset(
                    x = ZestSpacing.small_2,
                    y = -ZestSpacing.medium_1
                ),
            contentAlignment = Alignment.TopEnd
        ) {
            // The width is fixed at 160dp, and FillWidth scales the height to keep the image's
            // aspect ratio. Clipping only bottomStart with a full radius curves the bottom-left
            // corner. A null contentDescription marks the image as decorative.
            Image(
                painter = painterResource(imageId),
                contentDescription = null,
                modifier = Modifier
                    .clip(
                        shape = RoundedCornerShape(
                            bottomStart = ZestCornerRadius.full
                        )
                    )
                    .width(160.dp)
                    .testTag(JourneyMilestoneSectionTestTags.BenefitCards.image(index)),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

/**
 * The icon and the text share one colour, and CenterVertically lines the 14dp icon up with the
 * single text line. The caller's modifier goes to the Row, not to the text.
 */
@Composable
private fun TextWithIcon(text:String, color: Color, @DrawableRes imageId: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ImageVector.vectorResource needs imageId to point at a vector drawable.
        Icon(
            imageVector = ImageVector.vectorResource(id = imageId),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = color
        )
        Spacer(modifier = Modifier.width(ZestSpacing.extraExtraSmall))
        Text(text = text, color = color, style = ZestTextStyle.bodySmallRegular)
    }
}
