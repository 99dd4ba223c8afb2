/*
 * Builds the FAQ entry-point card from two localised strings, with the call-to-action underlined
 * by a span style that covers its whole text.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

import com.zendemex.features.hellofriends.ui.model.HelloFriendsFAQCardUiModel
import com.zendemex.localisation.StringProvider

class HelloFriendsFAQCardMapper(private val stringProvider: StringProvider) {
    /**
     * Takes no input, so the result depends only on what the provider returns for the two keys.
     */
    fun apply(): HelloFriendsFAQCardUiModel = HelloFriendsFAQCardUiModel(
        entryPointTitle = stringProvider.getString("hellofriends.faq.entryPoint.title"),
        entryPointCtaText = AnnotatedString(
            text = stringProvider.getString("hellofriends.faq.entryPoint.ctaText"),
            spanStyle = SpanStyle(
                textDecoration = TextDecoration.Underline
            )
        )
    )

    companion object
}
