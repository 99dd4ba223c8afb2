/*
 * Converts text into a Compose AnnotatedString. The characters are copied first. If the input is a
 * Spanned, each bold, italic, underline, strikethrough, colour or link span is then laid over the
 * same character range.
 */
package com.zendemex.design.extensions

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Carries the text of a CharSequence into an [AnnotatedString], together with the bold, italic,
 * underline, strikethrough and colour spans of a [Spanned] (for example parsed HTML). Links keep
 * their target as a "URL" string annotation.
 */
fun CharSequence.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // Inside the builder lambda, this refers to the builder, so the receiver is captured under its
    // own name.
    val source = this@toAnnotatedString
    // The text goes in at offset 0 of an empty builder, so span start and end offsets from the
    // source can be used as they are.
    append(source.toString())
    // A plain String has no spans and returns with text only.
    if (source !is Spanned) return@buildAnnotatedString
    // Requesting Any returns spans of every type. Types not matched below are ignored.
    source.getSpans(0, source.length, Any::class.java).forEach { span ->
        val start = source.getSpanStart(span)
        val end = source.getSpanEnd(span)
        // A StyleSpan with any other style, such as NORMAL, adds nothing.
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC ->
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            is URLSpan -> {
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                // The link target can be read back with getStringAnnotations("URL", offset,
                // offset) at a tapped character.
                addStringAnnotation(tag = "URL", annotation = span.url, start = start, end = end)
            }
        }
    }
}
