/*
 * Message shown in a feedback bar, with its style and an optional duration.
 */
package com.zendemex.features.hellofriends.ui.model

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle

data class HelloFriendsFeedBackUiModel(
    val zestFeedbackBarStyle: ZestFeedbackBarStyle,
    val messageText: String,
    val duration: Long? = null,
) {
    companion object {
        /**
         * Warning style, blank text and no duration.
         */
        val EMPTY = HelloFriendsFeedBackUiModel(ZestFeedbackBarStyle.Warning, "")
    }
}
