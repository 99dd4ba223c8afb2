/*
 * Renders a centred opt-in progress column with a title, time tracker, timeline, full-width
 * primary button and a disclaimer whose terms and privacy phrases can be tapped.
 * buildAnnotatedDisclaimerText cuts the disclaimer around the two phrases and wraps each phrase in
 * a tagged string annotation. ClickableText reports the character offset of a tap, and
 * termsCallback and privacyPolicyCallback each look for their own tag at that offset. Every click
 * is forwarded to a lambda supplied by the caller, and the button's state follows the model's
 * loading flag.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.optin.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.hub.improved.view.HubProgressTimeTracker
import com.zendemex.features.loyaltychallenge.ui.hub.improved.view.HubProgressTimeline
import com.zendemex.features.loyaltychallenge.ui.hub.optin.model.HubOptInProgressSectionUiModel
import androidx.compose.foundation.layout.PaddingValues

/**
 * Lays out the children in a fixed top-to-bottom order. Each is separated by the default medium_1
 * spacer, except the last gap.
 */
@Composable
internal fun HubOptInProgressSection(
    model: HubOptInProgressSectionUiModel,
    onCtaClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.medium_2,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = model.title,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium,
        )
        InternalSpacer()
        HubProgressTimeTracker(model = model.timeTracker)
        InternalSpacer()
        HubProgressTimeline(model = model.timeline)
        InternalSpacer()
        Cta(
            cta = model.cta,
            onClick = onCtaClick,
        )
        // The smaller small_2 gap keeps the disclaimer visually closer to the button than the
        // other sections are to each other.
        InternalSpacer(ZestSpacing.small_2)
        ClickableDisclaimerText(
            disclaimer = model.disclaimer,
            onTermsAndConditionsClick = onTermsAndConditionsClick,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
        )
    }
}

@Composable
private fun ClickableDisclaimerText(
    disclaimer: HubOptInProgressSectionUiModel.Disclaimer,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    // The annotated string is rebuilt on each recomposition. AnnotatedString compares by content,
    // so the remember below keeps the same click lambda while the text and both callbacks are
    // unchanged.
    val disclaimerText = buildAnnotatedDisclaimerText(disclaimer)
    val disclaimerTextStyle = ZestTextStyle.bodySmallRegular

    ClickableText(
        text = disclaimerText,
        style = disclaimerTextStyle,
        onClick = remember(disclaimerText, onTermsAndConditionsClick, onPrivacyPolicyClick) {
            { offset: Int ->
                termsCallback(annotatedDisclaimerText = disclaimerText, offset = offset, onClick = onTermsAndConditionsClick)
                // Both checks run for every tap, but each fires only if the offset lies inside its
                // own tagged range. A tap on plain disclaimer text therefore triggers neither
                // callback.
                privacyPolicyCallback(annotatedDisclaimerText = disclaimerText, offset = offset, onClick = onPrivacyPolicyClick)
            }
        },
    )
}

@Composable
private fun InternalSpacer(size: Dp = ZestSpacing.medium_1) = Spacer(Modifier.size(size))

@Composable
private fun Cta(
    cta: HubOptInProgressSectionUiModel.Cta,
    onClick: () -> Unit,
) {
    // Maps the loading flag to a button state: true gives Loading, false gives Enabled.
    ZestPrimaryButton(
        text = cta.text,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        state = if (cta.isLoading) ZestButtonState.Loading else ZestButtonState.Enabled,
        contentPadding = PaddingValues(
            horizontal = ZestSpacing.extraSmall,
            vertical = ZestSpacing.extraSmall,
        ),
    )
}

/**
 * The disclaimer is split into three plain parts around the two phrases, which must occur in
 * fullText with the terms phrase first for the parts to rejoin the original. For example, "Read
 * Terms and Privacy now" with phrases "Terms" and "Privacy" gives "Read ", " and " and " now".
 */
private fun buildAnnotatedDisclaimerText(disclaimer: HubOptInProgressSectionUiModel.Disclaimer): AnnotatedString {
    val fullText = disclaimer.disclaimerText
    val termsAndConditionsText = disclaimer.termsText
    val privacyPolicyText = disclaimer.privacyPolicyText

    val firstPartText = fullText.substringBefore(termsAndConditionsText)
    // Cutting before the privacy phrase first, then after the terms phrase, leaves only the text
    // between them. In the example, "Read Terms and " becomes " and ".
    val secondPartText = fullText.substringBefore(privacyPolicyText).substringAfter(termsAndConditionsText)
    val thirdPartText = fullText.substringAfter(privacyPolicyText)

    return buildAnnotatedString {
        // One paragraph style centres the whole disclaimer, so all five appended pieces share a
        // single centred paragraph.
        withStyle(
            ParagraphStyle(
                textAlign = TextAlign.Center,
            ),
        ) {
            append(
                AnnotatedString(
                    firstPartText,
                    spanStyle = SpanStyle(color = ZestColor.Functional.neutral600),
                ),
            )
            // The annotation covers exactly the characters appended until the matching pop. Its
            // tag must match the one queried in termsCallback.
            pushStringAnnotation(tag = "Terms", annotation = termsAndConditionsText)
            append(
                AnnotatedString(
                    termsAndConditionsText,
                    spanStyle = SpanStyle(
                        color = ZestColor.Functional.primary700,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline,
                    ),
                ),
            )
            // Closing the annotation here keeps the following plain text from counting as part of
            // the terms link.
            pop()
            append(
                AnnotatedString(
                    secondPartText,
                    spanStyle = SpanStyle(color = ZestColor.Functional.neutral600),
                ),
            )
            // The "Privacy" tag must match the one queried in privacyPolicyCallback.
            pushStringAnnotation(tag = "Privacy", annotation = privacyPolicyText)
            append(
                AnnotatedString(
                    privacyPolicyText,
                    spanStyle = SpanStyle(
                        color = ZestColor.Functional.primary700,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline,
                    ),
                ),
            )
            pop()
            append(
                AnnotatedString(
                    thirdPartText,
                    spanStyle = SpanStyle(color = ZestColor.Functional.neutral600),
                ),
            )
        }
    }
}

private fun termsCallback(
    annotatedDisclaimerText: AnnotatedString,
    offset: Int,
    onClick: () -> Unit,
) {
    // Using the same start and end offset returns only the annotations whose range contains the
    // tapped character. onClick runs only when at least one such annotation exists.
    annotatedDisclaimerText
        .getStringAnnotations(tag = "Terms", start = offset, end = offset)
        .firstOrNull()
        ?.run { onClick() }
}

private fun privacyPolicyCallback(
    annotatedDisclaimerText: AnnotatedString,
    offset: Int,
    onClick: () -> Unit,
) {
    // Works the same as termsCallback, but looks only for the privacy tag.
    annotatedDisclaimerText
        .getStringAnnotations(tag = "Privacy", start = offset, end = offset)
        .firstOrNull()
        ?.run { onClick() }
}
