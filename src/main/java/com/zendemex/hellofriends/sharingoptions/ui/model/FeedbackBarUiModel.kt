/*
 * Holds what a feedback bar needs: its style, message text and a nullable duration.
 */
package com.zendemex.hellofriends.sharingoptions.ui.model

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle

data class FeedbackBarUiModel(
    val zestFeedbackBarStyle: ZestFeedbackBarStyle,
    val messageText: String,
    val duration: Long?
) {

    companion object
}
