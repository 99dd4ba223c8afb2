/*
 * Draws one loyalty milestone inside the caller's Column: a pill-shaped badge, then a bordered
 * card holding the benefits and the unlock condition side by side, split by a vertical divider.
 * The card is moved up so the badge overlaps its top edge. All badge colors, the icon and the
 * title's strike-through come from the milestone's HighlightMode through the private extension
 * functions at the end. The badge border and the card border use the same mapping, so their edges
 * always match.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.zendemex.design.component.divider.Style
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.HighlightMode
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingMilestoneUiModel

/**
 * Fixed distance the card is shifted upward. Nothing ties it to the badge's measured height, so
 * changing the badge's padding, icon or text style changes how far it overlaps.
 */
val HALF_MILESTONE_BADGE_HEIGHT = 14.dp

@Composable
fun ColumnScope.OnboardingMilestone(model: OnboardingMilestoneUiModel) {
    Badge(title = model.title, mode = model.highlightMode)
    // The same mapping the badge uses for its border, so the card outline and the badge outline
    // share one color for every mode.
    val headerBorderColor = model.highlightMode.getHeaderBorderColor()
    // Pulled up by half the badge height so the badge overlaps the card's top edge
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = -HALF_MILESTONE_BADGE_HEIGHT),
        shape = RoundedCornerShape(ZestCornerRadius.small),
        color = ZestColor.Functional.neutral100,
        border = ZestBorderStroke.Small(headerBorderColor)
    ) {
        // Intrinsic minimum height lets the divider's fillMaxHeight stretch to the taller of the
        // two halves.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(
                    start = ZestSpacing.small_2,
                    top = ZestSpacing.small_2 + ZestSpacing.extraExtraSmall,
                    end = ZestSpacing.small_2,
                    bottom = ZestSpacing.small_2,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights on both halves split the width left over after the divider evenly.
            OnboardingMilestoneBenefits(
                model = model,
                modifier = Modifier.weight(1f)
            )
            ZestDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = ZestSpacing.small_2),
                style = Style.VERTICAL
            )
            OnboardingMilestoneUnlockCondition(
                model = model,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
private fun Badge(title: String, mode: HighlightMode) {
    val headerColor = mode.getHeaderColor()
    val headerBackgroundColor = mode.getHeaderBackgroundColor()
    val headerBorderColor = mode.getHeaderBorderColor()
    val headerIcon = mode.getHeaderIcon()

    // The badge has a fixed 300dp width. zIndex(1f) draws it above the later card sibling where
    // the two overlap, since the card would otherwise paint over it.
    Surface(
        modifier = Modifier
            .width(300.dp)
            .zIndex(1f),
        shape = RoundedCornerShape(ZestCornerRadius.full),
        color = headerBackgroundColor,
        border = ZestBorderStroke.Small(headerBorderColor)
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = ZestSpacing.extraSmall,
                vertical = ZestSpacing.extraExtraSmall
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(headerIcon),
                contentDescription = null,
                tint = headerColor
            )
            Spacer(modifier = Modifier.size(ZestSpacing.extraExtraSmall))
            // For example, MID gives a pink800 title on a pink200 pill with a checkmark icon, and
            // the title is struck through. HIGH and LOW keep plain text.
            Text(
                text = title,
                color = headerColor,
                textDecoration = if (mode == HighlightMode.MID) {
                    TextDecoration.LineThrough
                } else {
                    TextDecoration.None
                },
                style = ZestTextStyle.headlineSmall
            )
        }
    }
}

/**
 * HIGH inverts the scheme, with neutral100 text on a pink800 background from
 * getHeaderBackgroundColor.
 */
private fun HighlightMode.getHeaderColor(): Color = when (this) {
    HighlightMode.HIGH -> ZestColor.Functional.neutral100
    HighlightMode.MID -> ZestColor.Expanded.pink800
    HighlightMode.LOW -> ZestColor.Functional.neutral700
}

/**
 * HIGH and MID share the pink border, so only LOW falls back to the neutral outline.
 */
private fun HighlightMode.getHeaderBorderColor(): Color = when (this) {
    HighlightMode.HIGH, HighlightMode.MID -> ZestColor.Expanded.pink800
    HighlightMode.LOW -> ZestColor.Functional.neutral700
}

private fun HighlightMode.getHeaderBackgroundColor(): Color = when (this) {
    HighlightMode.HIGH -> ZestColor.Expanded.pink800
    HighlightMode.MID -> ZestColor.Expanded.pink200
    HighlightMode.LOW -> ZestColor.Functional.neutral100
}

/**
 * Returns a drawable resource id, which Badge passes to painterResource.
 */
private fun HighlightMode.getHeaderIcon(): Int = when (this) {
    HighlightMode.HIGH -> R.drawable.ic_lock_off_outline_16
    HighlightMode.MID -> R.drawable.ic_checkmark_outline_16
    HighlightMode.LOW -> R.drawable.ic_lock_on_outline_16
}
