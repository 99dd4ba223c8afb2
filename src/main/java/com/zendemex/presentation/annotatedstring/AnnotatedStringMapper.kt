/*
 * Builds a Compose AnnotatedString from an AnnotatedStringWrapper during composition. The full
 * text is appended first. Each TextDecoration is then located at its first occurrence and, if that
 * range is valid, styled with a SpanStyle built from the enum mappings below. Inline placeholders
 * come last. Colors are resolved from resource ids, so this runs only inside a composable.
 */
package com.zendemex.presentation.annotatedstring

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun AnnotatedStringWrapper.toAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        val fullTextLenght = this@toAnnotatedString.fullText.length
        append(this@toAnnotatedString.fullText)
        this@toAnnotatedString.textDecorationList.forEach {
            // indexOf finds only the first occurrence, so a repeated phrase is styled once. For
            // example, "Pay 10 now" with text "10" gives start 4 and end 6. A text that is absent
            // gives -1.
            val startIndex = this@toAnnotatedString.fullText.indexOf(it.text)
            val endIndex = startIndex + it.text.length
            val shouldAddStyleToText = shouldAddStyleToText(
                textToApplyStyle = it.text,
                startIndex = startIndex,
                endIndex = endIndex,
                fullTextLenght = fullTextLenght
            )
            // An empty text would match at index 0 and an absent one at -1; both are skipped.
            if (shouldAddStyleToText) {
                val textStyle = getTextStyle(
                    textStyle = it.textStyle
                )
                val color = colorResource(id = it.color)
                val textWeight = getFontWeight(
                    textWeight = it.textWeight
                )
                val textDecoration = getTextDecoration(
                    textDecoration = it.textDecoration
                )
                // A null fontSize becomes Unspecified, so the surrounding text style decides the
                // size.
                addStyle(
                    style = SpanStyle(
                        color = color,
                        fontWeight = textWeight,
                        fontStyle = textStyle,
                        textDecoration = textDecoration,
                        fontSize = it.fontSize?.sp ?: TextUnit.Unspecified
                    ),
                    start = startIndex,
                    end = endIndex
                )
            }
        }
        // Each placeholder is appended after all the text, keyed by id. Its alternate text is
        // shown when the rendering text has no inline content registered under that id.
        this@toAnnotatedString.inlineContent.forEach {
            appendInlineContent(id = it.id, alternateText = it.alternativeText)
        }
    }
}

/**
 * Maps Style onto Compose FontStyle; because the when is exhaustive, adding a constant fails
 * compilation here.
 */
private fun getTextStyle(textStyle: Style): FontStyle {
    return when (textStyle) {
        Style.NORMAL -> FontStyle.Normal
        Style.ITALIC -> FontStyle.Italic
    }
}

/**
 * One-to-one mapping from Weight to Compose's named FontWeight constants.
 */
private fun getFontWeight(textWeight: Weight): FontWeight {
    return when (textWeight) {
        Weight.THIN -> FontWeight.Thin
        Weight.EXTRA_LIGHT -> FontWeight.ExtraLight
        Weight.LIGHT -> FontWeight.Light
        Weight.NORMAL -> FontWeight.Normal
        Weight.MEDIUM -> FontWeight.Medium
        Weight.SEMI_BOLD -> FontWeight.SemiBold
        Weight.BOLD -> FontWeight.Bold
        Weight.EXTRA_BOLD -> FontWeight.ExtraBold
        Weight.BLACK -> FontWeight.Black
    }
}

/**
 * Maps Decoration onto Compose TextDecoration, with NONE drawing no line.
 */
private fun getTextDecoration(textDecoration: Decoration): TextDecoration {
    return when (textDecoration) {
        Decoration.NONE -> TextDecoration.None
        Decoration.UNDER_LINE -> TextDecoration.Underline
        Decoration.LINE_THROUGH -> TextDecoration.LineThrough
    }
}

/**
 * Accepts a range only when the text is non-empty, was found, and ends within the full text.
 */
private fun shouldAddStyleToText(
    textToApplyStyle: String,
    startIndex: Int,
    endIndex: Int,
    fullTextLenght: Int
): Boolean {
    return textToApplyStyle.isNotEmpty() &&
            startIndex >= 0 &&
            endIndex <= fullTextLenght
}
