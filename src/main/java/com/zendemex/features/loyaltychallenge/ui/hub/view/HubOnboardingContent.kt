/*
 * Renders the loyalty hub's onboarding section as one centered, full-width column with two blocks:
 * an image, a title and a description on how the program works, then a second image, title and
 * description on rewards. All text comes from the passed section model. The two descriptions are
 * parsed as HTML and passed through toAnnotatedString, while titles are shown as plain strings.
 * Private helpers fix the style, padding and test tag of each text.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.parseAsHtml
import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubOnboardingSectionUiModel

@Composable
internal fun HubOnboardingContent(
    uiModel: HubOnboardingSectionUiModel
) {
    // Children stack with no arrangement spacing, so each gap between elements comes from the
    // bottom padding of the element above it.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.img_trophy_celebration),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = ZestSpacing.small_2)
                .testTag("TAG_HUB_ONBOARDING_HAPPY_CUSTOMER_IMAGE")
                .testDrawable(R.drawable.img_trophy_celebration)
        )

        // Titles use one shared helper, so each caller passes its own test tag to keep the two
        // titles apart in tests.
        OnboardingTitle(
            text = uiModel.howItWorksTitle,
            testTag = "TAG_HUB_ONBOARDING_HOW_IT_WORKS_TITLE"
        )

        HowItWorksDescription(
            text = uiModel.howItWorksDescription
        )

        Image(
            painter = painterResource(R.drawable.ic_trophy_star_loyalty_program),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = ZestSpacing.small_2)
                .testTag("TAG_HUB_ONBOARDING_HAND_TROPHY_IMAGE")
                .testDrawable(R.drawable.ic_trophy_star_loyalty_program)
        )

        OnboardingTitle(
            text = uiModel.rewardsTitle,
            testTag = "TAG_HUB_ONBOARDING_REWARDS_TITLE"
        )

        RewardsDescription(
            text = uiModel.rewardsDescription
        )
    }
}

@Composable
private fun HowItWorksDescription(
    text: String
) {
    // The text is cut after two lines and ends with an ellipsis, unlike the rewards description.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ZestSpacing.medium_2)
            .testTag("TAG_HUB_ONBOARDING_HOW_IT_WORKS_DESCRIPTION"),
        text = text.parseAsHtml().toAnnotatedString(),
        style = ZestTextStyle.bodyMediumRegular,
        textAlign = TextAlign.Center,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun RewardsDescription(
    text: String
) {
    // The text has no line limit, so it wraps to its full length.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ZestSpacing.medium_1)
            .testTag("TAG_HUB_ONBOARDING_REWARDS_DESCRIPTION"),
        text = text.parseAsHtml().toAnnotatedString(),
        style = ZestTextStyle.bodySmallRegular,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun OnboardingTitle(
    text: String,
    testTag: String
) {
    // The text is passed as is, so any HTML tags in it would appear as literal characters.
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
