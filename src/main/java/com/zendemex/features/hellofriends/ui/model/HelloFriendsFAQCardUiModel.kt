/*
 * Holds the FAQ entry point's plain title and styled call-to-action text, with EMPTY giving blank
 * values for both.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.compose.ui.text.AnnotatedString

data class HelloFriendsFAQCardUiModel(
    val entryPointTitle: String,
    val entryPointCtaText: AnnotatedString
) {

    companion object {
        val EMPTY = HelloFriendsFAQCardUiModel(
            entryPointTitle = "",
            entryPointCtaText = AnnotatedString("")
        )
    }
}
