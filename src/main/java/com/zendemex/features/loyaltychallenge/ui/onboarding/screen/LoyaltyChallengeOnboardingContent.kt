/*
 * Renders the loyalty challenge onboarding body as two blocks in a fixed order: a decorative
 * image, a centred title and a description, first for "how it works" and then for rewards. The
 * public function emits these six children directly, with no container of its own, so the caller's
 * layout decides how they are stacked. Both descriptions are read as HTML and turned into styled
 * text. Titles are shown as plain strings. Every element carries a test tag for UI tests.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat
import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingSectionUiModel

/**
 * The call order here is the on-screen order.
 */
@Composable
internal fun LoyaltyChallengeOnboardingContent(uiModel: LoyaltyChallengeOnboardingSectionUiModel) {
    val drawableResId = R.drawable.img_trophy_celebration

    // A null contentDescription makes the image decorative. The same resource id goes to both
    // painter and testDrawable, so tests can check which image is drawn; change both together.
    Image(
        modifier = Modifier
            .padding(bottom = ZestSpacing.small_2)
            .testTag("TAG_LOYALTY_CHALLENGE_ONBOARDING_HAPPY_CUSTOMER_IMAGE")
            .testDrawable(drawableResId),
        painter = painterResource(id = drawableResId),
        contentDescription = null
    )

    Title(
        text = uiModel.howItWorksTitle,
        testTag = "TAG_LOYALTY_CHALLENGE_ONBOARDING_HOW_IT_WORKS_TITLE"
    )

    HowItWorksDescription(text = uiModel.howItWorksDescription)

    val trophyResId = R.drawable.ic_trophy_star_loyalty_program

    Image(
        modifier = Modifier.padding(bottom = ZestSpacing.small_2).testTag("TAG_LOYALTY_CHALLENGE_ONBOARDING_HAND_TROPHY_IMAGE").testDrawable(trophyResId),
        painter = painterResource(trophyResId),
        contentDescription = null
    )

    Title(
        text = uiModel.rewardsTitle,
        testTag = "TAG_LOYALTY_CHALLENGE_ONBOARDING_REWARDS_TITLE"
    )

    RewardsDescription(text = uiModel.rewardsDescription)
}

/**
 * Legacy-mode HTML parsing turns tags into styled spans before display. Text longer than two lines
 * is cut off with an ellipsis.
 */
@Composable
private fun HowItWorksDescription(text: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ZestSpacing.medium_2)
            .testTag("TAG_LOYALTY_CHALLENGE_ONBOARDING_HOW_IT_WORKS_DESCRIPTION"),
        text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString(),
        style = ZestTextStyle.bodyMediumRegular,
        textAlign = TextAlign.Center,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * This uses the same HTML parsing as the how-it-works text, but with no line limit and a smaller
 * style.
 */
@Composable
private fun RewardsDescription(text: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ZestSpacing.medium_1)
            .testTag("TAG_LOYALTY_CHALLENGE_ONBOARDING_REWARDS_DESCRIPTION"),
        text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString(),
        style = ZestTextStyle.bodySmallRegular,
        textAlign = TextAlign.Center
    )
}

/**
 * The text is not parsed as HTML, so any markup passed in would appear literally.
 */
@Composable
private fun Title(
    text: String,
    testTag: String
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ZestSpacing.extraSmall)
            .testTag(testTag),
        text = text,
        style = ZestTextStyle.headlineSmall,
        textAlign = TextAlign.Center
    )
}
