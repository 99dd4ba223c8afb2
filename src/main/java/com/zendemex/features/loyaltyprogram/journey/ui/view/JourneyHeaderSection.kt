/*
 * Renders a loyalty-journey header: a horizontally padded column holding a full-width neutral card
 * with a centred title, an HTML-formatted subtitle and a primary call-to-action button, followed
 * by a bottom gap. Data flows one way, from JourneyHeaderSectionUiModel into the texts. The only
 * output is the onCtaClick callback, which is handed unchanged to the private button composable.
 * Test tags on the card and the button let UI tests find them.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.core.text.HtmlCompat
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.card.ZestStaticCard
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyHeaderSectionUiModel

@Composable
fun JourneyHeaderSection(
    model: JourneyHeaderSectionUiModel,
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit
) {
    // The caller's modifier applies only to this outer column, before its own horizontal padding;
    // the card and the button start from a fresh Modifier.
    Column(
        modifier = modifier.padding(horizontal = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZestStaticCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            backgroundColor = ZestColor.Functional.neutral100,
            testTag = "TAG_HEADER_SECTION_CONTENT"
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(ZestSpacing.small_2),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = model.title,
                    style = ZestTextStyle.headlineLarge,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.size(ZestSpacing.extraExtraSmall))
                // The subtitle is parsed as legacy-mode HTML and converted to an AnnotatedString,
                // so inline markup keeps its styling in a Compose Text.
                Text(
                    text = HtmlCompat
                        .fromHtml(model.subtitle, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
                        .toAnnotatedString(),
                    style = ZestTextStyle.bodyMediumRegular,
                    textAlign = TextAlign.Center
                )
                HeaderSectionCtaButton(
                    ctaText = model.cta,
                    onClick = onCtaClick
                )
            }
        }

        // This trailing gap sits inside the padded column, so the space below the card belongs to
        // this section.
        Spacer(modifier = Modifier.size(ZestSpacing.small_2))
    }
}

@Composable
private fun HeaderSectionCtaButton(
    ctaText: String,
    onClick: () -> Unit
) {
    // fillMaxWidth comes before both paddings, so the button takes the full column width and the
    // paddings inset its visible area by medium_3 on each side and small_1 above.
    ZestPrimaryButton(
        text = ctaText,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ZestSpacing.small_1)
            .padding(horizontal = ZestSpacing.medium_3),
        contentPadding = PaddingValues(vertical = ZestSpacing.extraSmall),
        testTags = ButtonTestTags("TAG_HEADER_SECTION_BUTTON")
    )
}
