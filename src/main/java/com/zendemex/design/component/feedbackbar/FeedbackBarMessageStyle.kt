/*
 * Pairs a feedback bar style with the text style for its message.
 */
package com.zendemex.design.component.feedbackbar

import androidx.compose.ui.text.TextStyle

data class FeedbackBarMessageStyle(
    val zestFeedbackBarStyle: ZestFeedbackBarStyle,
    val textStyle: TextStyle,
)
