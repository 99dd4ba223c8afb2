/*
 * Builds the second onboarding page as one centered column: a header with a confetti image beside
 * the title, an HTML-formatted subtitle, then the milestones stacked in list order. The gap before
 * the first milestone is the full small_2, and each later gap is reduced by
 * HALF_MILESTONE_BADGE_HEIGHT.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.parseAsHtml
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingSecondPageUiModel

@Composable
fun OnboardingSecondPageScreen(model: OnboardingSecondPageUiModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(text = model.title)

        Spacer(modifier = Modifier.size(ZestSpacing.small_2))

        Subtitle(text = model.subtitle)

        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))

        // Each milestone gets a spacer before it, not after it. An empty list ends the page at the
        // extraSmall spacer below the subtitle.
        model.milestones.forEachIndexed { index, milestone ->
            // Milestones after the first sit closer, offset by half the badge height
            val spacerHeight = if (index == 0) ZestSpacing.small_2 else ZestSpacing.small_2 - HALF_MILESTONE_BADGE_HEIGHT
            Spacer(modifier = Modifier.size(spacerHeight))
            OnboardingMilestone(milestone)
        }
    }
}

@Composable
private fun Subtitle(text: String) {
    // The subtitle is parsed as HTML so inline markup becomes spans, and toAnnotatedString
    // converts those spans for Compose Text.
    val spanned = text.parseAsHtml()
    Text(
        text = spanned.toAnnotatedString(),
        textAlign = TextAlign.Start,
        style = ZestTextStyle.bodyMediumRegular
    )
}

@Composable
private fun Header(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image is decorative, so the null contentDescription keeps accessibility services
        // from announcing it. Its fixed 64dp size makes the header at least that tall.
        Image(
            painter = painterResource(id = R.drawable.ic_confetti),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )

        Text(
            text = text,
            modifier = Modifier.padding(start = ZestSpacing.small_2),
            textAlign = TextAlign.Start,
            style = ZestTextStyle.headlineExtraLarge
        )
    }
}
