/*
 * Renders the hub's header as a full-width centered column: a primary-colored background with the
 * model's image drawn over it at full width and pinned to the top, then a title, an optional
 * remaining-time line and an optional onboarding block. The remaining-time text is parsed as HTML,
 * so its markup is shown as styling rather than raw tags. Both optional parts are left out when
 * their model data is empty.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.text.HtmlCompat
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLegacyHeaderSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubOnboardingSectionUiModel

@Composable
fun HubHeaderSection(model: HubLegacyHeaderSectionUiModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.primary100)
            .paint(painterResource(model.backgroundImage), alignment = Alignment.TopCenter, contentScale = ContentScale.FillWidth)
            .padding(start = ZestSpacing.small_2, top = ZestSpacing.large_2, end = ZestSpacing.small_2, bottom = ZestSpacing.medium_1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Title(model.title)
        // An empty string skips the line and its top padding entirely, so no gap is left under the
        // title.
        if (model.remainingTime.isNotEmpty()) {
            TimeRemaining(model.remainingTime)
        }
        Onboarding(model.onboardingSectionUiModel)
    }
}

@Composable
private fun TimeRemaining(text: String) {
    Text(
        modifier = Modifier.testTag("TAG_HUB_HEADER_SECTION_TIME_REMAINING").padding(top = ZestSpacing.extraSmall),
        text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString(),
        style = ZestTextStyle.bodyMediumRegular,
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Title(text: String) {
    Text(
        modifier = Modifier.testTag("TAG_HUB_HEADER_SECTION_TITLE"),
        text = text,
        style = ZestTextStyle.headlineLarge,
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Onboarding(model: HubOnboardingSectionUiModel) {
    // The spacer sits inside this check, so an EMPTY onboarding model leaves no trailing space at
    // the bottom of the header.
    if (model != HubOnboardingSectionUiModel.EMPTY) {
        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
        HubOnboardingContent(model)
    }
}
