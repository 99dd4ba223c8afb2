/*
 * Holds a feedback bar's style, message text and a nullable button text.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle

data class ZestFeedbackBarUiModel(
    val zestFeedbackBarStyle: ZestFeedbackBarStyle,
    val messageText: String,
    val buttonText: String?
)
