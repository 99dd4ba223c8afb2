/*
 * Models a pill message as either a wrapped annotated string or raw HTML text, and the sealed
 * interface lets a when cover both.
 */
package com.zendemex.food.stickypill.api.ui.model

import androidx.compose.runtime.Stable
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

@Stable
sealed interface MenuStickyPillMessage {
    data class AnnotatedMessage(
        val annotatesStringMessage: AnnotatedStringWrapper
    ) : MenuStickyPillMessage

    data class HtmlMessage(
        val htmlStringMessage: String
    ) : MenuStickyPillMessage
}
