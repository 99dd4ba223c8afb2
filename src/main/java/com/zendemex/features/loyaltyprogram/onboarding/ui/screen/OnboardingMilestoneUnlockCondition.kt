/*
 * Shows a milestone's unlock title above its centered unlock condition, both in one color picked
 * from the milestone's highlight mode, inside a column that takes the caller's modifier.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.HighlightMode
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingMilestoneUiModel

@Composable
fun OnboardingMilestoneUnlockCondition(model: OnboardingMilestoneUiModel, modifier: Modifier = Modifier) {
    // The color is computed once so the title and the condition always match.
    val textColor = getTextColor(model.highlightMode)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = model.unlockTitle,
            color = textColor,
            style = ZestTextStyle.bodySmallBold
        )

        // Fixed small gap between the title and the condition.
        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))

        Text(
            text = model.unlockCondition,
            textAlign = TextAlign.Center,
            color = textColor,
            style = ZestTextStyle.bodySmallRegular
        )
    }
}

/**
 * HIGH and MID both map to neutral800, and only LOW differs. Because this when is an expression
 * over the enum with no else branch, adding a HighlightMode value stops compilation until it is
 * mapped here.
 */
private fun getTextColor(highlightMode: HighlightMode) = when (highlightMode) {
    HighlightMode.HIGH -> Functional.neutral800
    HighlightMode.MID -> Functional.neutral800
    HighlightMode.LOW -> Functional.neutral700
}
