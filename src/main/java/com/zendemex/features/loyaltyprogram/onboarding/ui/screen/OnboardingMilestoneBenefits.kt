/*
 * Renders a milestone's benefits as a centered title above a start-aligned list, each entry a
 * trophy icon in a circular outline beside its text. The model's highlightMode drives all styling:
 * two private extension lookups pick icon and text colors, and MID also strikes through each
 * benefit. Data flows one way, from the model through BenefitItem to BenefitIcon, with no state
 * held.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.HighlightMode
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.HighlightMode.HIGH
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.HighlightMode.LOW
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.HighlightMode.MID
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingMilestoneUiModel

@Composable
fun OnboardingMilestoneBenefits(
    model: OnboardingMilestoneUiModel,
    modifier: Modifier = Modifier
) {
    // Computed once so the title shares the benefit text color for the same mode.
    val textColor = model.highlightMode.getTextColor()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = model.benefitsTitle,
            color = textColor,
            style = ZestTextStyle.bodySmallBold
        )
        // The outer column centers this list as a block, while its items align to its start edge.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Each item gets a spacer before it, which also separates the title from the first
            // item; an empty list shows only the title.
            model.benefits.forEach { benefit ->
                Spacer(Modifier.size(ZestSpacing.extraSmall))
                BenefitItem(model.highlightMode, benefit)
            }
        }
    }
}

@Composable
private fun BenefitItem(mode: HighlightMode, benefit: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        BenefitIcon(mode)
        Spacer(Modifier.size(ZestSpacing.extraSmall))
        Text(
            text = benefit,
            color = mode.getTextColor(),
            textDecoration = if (mode == MID) TextDecoration.LineThrough else TextDecoration.None,
            style = ZestTextStyle.bodyExtraSmallRegular
        )
    }
}

@Composable
private fun BenefitIcon(mode: HighlightMode) {
    val iconColor = mode.getIconColor()
    Box(
        modifier = Modifier
            .border(ZestBorderStroke.Small(iconColor), CircleShape)
            .size(20.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_trophy_outline_16),
            contentDescription = null,
            modifier = Modifier.padding(ZestSpacing.extraExtraSmall),
            tint = iconColor
        )
    }
}

/**
 * Only HIGH gets an accent color, which makes its icon the only one whose color differs from its
 * text.
 */
private fun HighlightMode.getIconColor() = when (this) {
    HIGH -> ZestColor.Expanded.pink800
    MID -> ZestColor.Functional.neutral800
    LOW -> ZestColor.Functional.neutral700
}

/**
 * Being exhaustive, this when forces a new mode to be given a color here before the code compiles.
 */
private fun HighlightMode.getTextColor() = when (this) {
    HIGH, MID -> ZestColor.Functional.neutral800
    LOW -> ZestColor.Functional.neutral700
}
