/*
 * Renders a full-width, centered contact block: a headline title, a small gap, then a description
 * in which only the link text is clickable. buildAnnotatedContactText splits the description
 * around the first occurrence of the link and wraps the link in a bold, primary-colored span
 * carrying a string annotation. ClickableText reports each tap offset to contactCallback, which
 * calls onClick only when that offset falls inside the annotation.
 */
package com.zendemex.core.helpsection.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.core.helpsection.ui.model.ContactSectionUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun ContactSection(
    model: ContactSectionUiModel,
    onClick: () -> Unit
) = Column(
    modifier = Modifier.fillMaxWidth()
        .background(color = ZestColor.Functional.neutral100)
        .padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {

    Text(
        text = model.title,
        style = ZestTextStyle.headlineMedium,
        textAlign = TextAlign.Center
    )

    Spacer(
        modifier = Modifier.height(ZestSpacing.extraSmall)
    )

    ClickableContactText(model, onClick)
}

@Composable
private fun ClickableContactText(
    model: ContactSectionUiModel,
    onClick: () -> Unit
) {
    // The annotated text is built once per composition and passed both to ClickableText and to the
    // tap handler, so the offsets the handler checks match the rendered string.
    val contactText = buildAnnotatedContactText(
        text = model.description,
        clickableText = model.contactLink
    )

    ClickableText(
        text = contactText,
        style = ZestTextStyle.bodyMediumRegular.copy(textAlign = TextAlign.Center),
        onClick = { offset ->
            contactCallback(contactText, offset, onClick)
        }
    )
}

private fun buildAnnotatedContactText(
    text: String,
    clickableText: String
) = text.run {
    // substringBefore/After use the first occurrence; if the link text is absent, the whole
    // description is shown once, followed by the link.
    val beforeContactLink = substringBefore(clickableText)
    val afterContactLink = substringAfter(clickableText, missingDelimiterValue = "")
    // For the description "Need help? Contact us today" and the link "Contact us", the result is
    // "Need help? " plus the styled "Contact us" plus " today".
    buildAnnotatedString {
        append(beforeContactLink).run {
            pushStringAnnotation(CONTACT_TAG, clickableText)
            append(
                AnnotatedString(
                    clickableText,
                    SpanStyle(
                        color = ZestColor.Functional.primary600,
                        fontWeight = FontWeight.Bold
                    )
                )
            )
            // Popping here ends the annotation after the link characters, so the trailing text
            // appended next is not clickable.
            pop()
        }
        append(afterContactLink)
    }
}

private fun contactCallback(
    annotatedDisclaimerText: AnnotatedString,
    offset: Int,
    onClick: () -> Unit
) {
    // Querying with start and end both equal to the tap offset returns only annotations covering
    // that character, so taps on plain text give an empty list and onClick is skipped.
    annotatedDisclaimerText
        .getStringAnnotations(
            tag = CONTACT_TAG,
            start = offset,
            end = offset
        )
        .firstOrNull()?.let {
            onClick()
        }
}

/**
 * The same tag is used to push the annotation and to look it up, so the two must stay equal.
 */
private const val CONTACT_TAG = "contact"
