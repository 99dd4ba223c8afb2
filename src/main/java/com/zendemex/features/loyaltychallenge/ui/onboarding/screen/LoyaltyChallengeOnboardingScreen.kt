/*
 * Renders the loyalty challenge onboarding screen as a centered column of a title, a content block
 * and a full-width confirmation button, all read from the state's screen model. The screen keeps
 * no state of its own, and a button click goes straight to onConfirmationButtonClick. Test tags on
 * the title and button let UI tests find them.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingState

@Composable
internal fun LoyaltyChallengeOnboardingScreen(
    state: LoyaltyChallengeOnboardingState,
    onConfirmationButtonClick: () -> Unit
) {
    // Padding comes before background in the chain, so the neutral background covers only the
    // inner area and the horizontal and bottom padding stay uncolored.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = ZestSpacing.small_2)
            .padding(bottom = ZestSpacing.medium_2)
            .background(ZestColor.Functional.neutral100),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The call order here sets the top-to-bottom order on screen.
        Title(state.screenModel.title)
        LoyaltyChallengeOnboardingContent(state.screenModel.content)
        CTA(state.screenModel.ctaText, onConfirmationButtonClick)
    }
}

@Suppress("StringLiterals")
@Composable
private fun Title(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ZestSpacing.large_1, bottom = ZestSpacing.medium_1)
            .testTag("TAG_LOYALTY_CHALLENGE_ONBOARDING_TITLE"),
        textAlign = TextAlign.Center,
        style = ZestTextStyle.headlineMedium
    )
}

@Suppress("StringLiterals")
@Composable
private fun CTA(text: String, onClick: () -> Unit) {
    // This horizontal padding is added on top of the Column's own padding, so the button is inset
    // further than the full-width title.
    ZestButton(
        text = text,
        onClick = onClick,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = ZestSpacing.small_2)
            .padding(top = ZestSpacing.medium_1)
            .testTag("TAG_LOYALTY_CHALLENGE_ONBOARDING_BUTTON"),
        colors = ZestButtonDefaults.ColorPresets.primary
    )
}
