/*
 * Describes what a feedback bar shows: a style, a message and, only for the action variant, a
 * button label. The sealed base holds these shared fields so callers can read them without
 * checking the type first.
 */
package com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle

sealed class FeedbackBarUiModel(
    open val style: ZestFeedbackBarStyle,
    open val message: String,
    open val buttonText: String? = null
) {

    data class WithAction(
        override val style: ZestFeedbackBarStyle,
        override val message: String,
        override val buttonText: String
    ) : FeedbackBarUiModel(style, message, buttonText)

    data class Notification(
        override val style: ZestFeedbackBarStyle,
        override val message: String
    ) : FeedbackBarUiModel(style, message)

    /**
     * True only for Notification, the variant that passes no button text, so its buttonText stays
     * null.
     */
    val isNotification: Boolean
        get() = this is Notification
}
