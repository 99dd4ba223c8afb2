/*
 * Renders a titled, vertical list of reward cards from a HubLegacyRewardsSectionUiModel.
 * HubRewardsSection draws the centred title and passes the rewards list to Rewards, which emits
 * one RewardCard per item along with its zero-based position. That position is threaded into every
 * test tag on the card and is the value handed to onCtaClick when the card's button is tapped.
 * Each card shows a coloured status tag, a title, and optionally a subtitle, an image, an
 * additional-information row and a call-to-action button. A reward's enabled flag only changes
 * alpha through the opacity extension; it is applied to the tag, texts, image box and information
 * row, not to the button.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat

import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.card.ZestStaticCard
import com.zendemex.design.component.tag.ZestTag
import com.zendemex.design.component.tag.ZestTagView
import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLegacyRewardsSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardCardCtaUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardStatusType
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.view.HubRewardsSectionTestTags.RewardCards

/**
 * Returns full alpha when enabled and half alpha otherwise. It is purely visual and does not block
 * touch input or semantics.
 */
fun Modifier.opacity(
    enabled: Boolean,
) = this
    .alpha(if (enabled) 1.0f else 0.5f)

/**
 * onCtaClick receives the tapped reward's index in uiModel.rewards, not an identifier, so callers
 * must look the reward up in the same list that was rendered.
 */
@Composable
internal fun HubRewardsSection(
    uiModel: HubLegacyRewardsSectionUiModel,
    onCtaClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = ZestSpacing.small_2)
            .padding(top = ZestSpacing.medium_2, bottom = ZestSpacing.medium_1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title's test tag is a literal string, unlike the card tags, which come from
        // HubRewardsSectionTestTags.
        Text(
            text = uiModel.title,
            modifier = Modifier.testTag("TAG_HUB_REWARDS_SECTION_TITLE"),
            style = ZestTextStyle.headlineMedium,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(ZestSpacing.small_2))
        Rewards(
            rewards = uiModel.rewards,
            onCtaClick = onCtaClick,
        )
    }
}

/**
 * spacedBy inserts the small_2 gap only between cards, never before the first or after the last.
 * An empty list emits an empty column while the section title is still shown.
 */
@Composable
private fun Rewards(
    rewards: List<HubRewardUiModel>,
    onCtaClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
        horizontalAlignment = Alignment.Start,
    ) {
        // withIndex yields positions starting at zero, so the third reward gets index 2. That
        // value is used for its test tags and its click callback.
        for ((index, reward) in rewards.withIndex()) {
            RewardCard(
                model = reward,
                onCtaClick = onCtaClick,
                index = index,
            )
        }
    }
}

/**
 * Emits nothing, including the top padding, when the text is empty or whitespace only, so an icon
 * without text is never shown.
 */
@Composable
private fun AdditionalInformation(
    model: HubRewardUiModel,
    index: Int,
) {
    if (model.additionalInformation.text.isBlank()) {
        return
    }

    Row(
        modifier = Modifier
            .padding(top = ZestSpacing.small_2)
            .opacity(model.enabled),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ID_NULL marks a missing icon. The spacer sits inside this branch so that, without an
        // icon, the text starts flush at the left edge.
        if (model.additionalInformation.icon != ResourcesCompat.ID_NULL) {
            Icon(
                painter = painterResource(id = model.additionalInformation.icon),
                contentDescription = "",
                modifier = Modifier
                    .size(14.dp)
                    .testTag(HubRewardsSectionTestTags.RewardCards.additionalInfoIcon(index))
                    .testDrawable(model.additionalInformation.icon),
                tint = ZestColor.Functional.neutral600,
            )
            Spacer(modifier = Modifier.width(ZestSpacing.extraExtraSmall))
        }

        Text(
            text = model.additionalInformation.text,
            modifier = Modifier
                .testTag(HubRewardsSectionTestTags.RewardCards.additionalInfoText(index)),
            style = ZestTextStyle.bodySmallRegular,
            color = ZestColor.Functional.neutral600,
        )
    }
}

/**
 * Lays out a top row split into text and image, then the optional information row and the optional
 * button, all inside a neutral100 static card tagged by index.
 */
@Composable
private fun RewardCard(
    model: HubRewardUiModel,
    onCtaClick: (Int) -> Unit,
    index: Int,
) {
    ZestStaticCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        backgroundColor = ZestColor.Functional.neutral100,
        testTag = HubRewardsSectionTestTags.RewardCards.content(index),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weights 2f and 1f split the row's width two to one. For example, a 300dp row
                // gives this column 200dp and the image box 100dp; the weight overrides the
                // preceding fillMaxWidth.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(2f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The pair's elements are passed in swapped positions: second as ZestTag's
                    // first positional argument and first as its sixth. Reordering the pair
                    // changes which colour goes where.
                    val tagColors = getTagColorsByStatusType(statusType = model.statusType)
                    ZestTag(
                        tagColors.second,
                        null,
                        model.status,
                        null,
                        Modifier.opacity(model.enabled),
                        tagColors.first,
                        textStyle = ZestTextStyle.bodySmallBold,
                        testTags = ZestTagView.TestTags(
                            textTestTag = RewardCards.status(index),
                        ),
                    )
                    Text(
                        modifier = Modifier
                            .padding(top = ZestSpacing.small_1)
                            .opacity(model.enabled)
                            .testTag(RewardCards.title(index)),
                        text = model.title,
                        style = ZestTextStyle.headlineMedium,
                    )
                    // The subtitle is skipped only when it is empty; a whitespace-only subtitle
                    // still takes a row with its top padding.
                    if (model.subtitle.isNotEmpty()) {
                        Text(
                            modifier = Modifier
                                .padding(
                                    top = ZestSpacing.extraExtraSmall,
                                ).opacity(model.enabled).testTag(RewardCards.subTitle(index)),
                            text = model.subtitle,
                            style = ZestTextStyle.bodySmallRegular,
                            color = ZestColor.Functional.neutral800,
                        )
                    }
                }

                // The offset equals the column's horizontal and vertical padding (small_2,
                // medium_1), which pulls the image out to the card's top-right corner. An offset
                // moves only drawing, not measurement, so the row still reserves the box's
                // original space.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f)
                        .offset(
                            x = ZestSpacing.small_2,
                            y = -ZestSpacing.medium_1,
                        )
                        .opacity(model.enabled),
                    contentAlignment = Alignment.TopEnd,
                ) {
                    // The image is optional and is drawn at a fixed 160dp width. FillWidth scales
                    // it to that width while keeping its aspect ratio, and the clip rounds only
                    // the bottom-left corner.
                    if (model.image != ResourcesCompat.ID_NULL) {
                        Image(
                            modifier = Modifier
                                .clip(
                                    RoundedCornerShape(
                                        bottomStart = ZestCornerRadius.full,
                                    ),
                                ).width(160.dp)
                                .testTag(HubRewardsSectionTestTags.RewardCards.image(index))
                                .testDrawable(model.image),
                            painter = painterResource(id = model.image),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                }
            }

            // These two sit below the text/image row, so their height adds to the card rather than
            // competing with the weighted columns.
            AdditionalInformation(
                model = model,
                index = index,
            )

            CtaButton(
                modifier = Modifier,
                model = model.cta,
                onCtaClick = onCtaClick,
                index = index,
            )
        }
    }
}

/**
 * Only the Show variant renders a button; any other variant emits nothing, leaving no gap. The
 * click lambda captures the card's index, so onCtaClick gets the position rather than the button
 * model.
 */
@Composable
private fun CtaButton(
    model: HubRewardCardCtaUiModel,
    onCtaClick: (Int) -> Unit,
    index: Int,
    modifier: Modifier = Modifier,
) {
    if (model is HubRewardCardCtaUiModel.Show) {
        ZestPrimaryButton(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.medium_1),
            text = model.text,
            onClick = { onCtaClick(index) },
            colors = ZestButtonColors(
                backgroundColor = ZestColor.Functional.primary600,
                contentColor = ZestColor.Functional.neutral100,
            ),
            contentPadding = PaddingValues(ZestSpacing.extraSmall, ZestSpacing.extraSmall),
            testTags = ButtonTestTags(
                root = HubRewardsSectionTestTags.RewardCards.button(rewardIndex = index),
            ),
        )
    }
}

/**
 * Maps each status type to a colour pair, for example ORANGE gives (warning600, orange100). The
 * when has no else branch, so a new HubRewardStatusType value fails to compile until it is mapped
 * here.
 */
internal fun getTagColorsByStatusType(statusType: HubRewardStatusType): Pair<Color, Color> =
    when (statusType) {
        HubRewardStatusType.PINK ->
            Pair(
                ZestColor.Expanded.pink800,
                ZestColor.Expanded.pink100,
            )

        HubRewardStatusType.ORANGE ->
            Pair(
                ZestColor.Functional.warning600,
                ZestColor.Expanded.orange100,
            )

        HubRewardStatusType.GREY ->
            Pair(
                ZestColor.Functional.neutral700,
                ZestColor.Functional.neutral300,
            )
    }
