/*
 * Carries a feedback bar's style, message text and optional button text.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle

data class ZestFeedbackBarUiModel(
    val zestFeedbackBarStyle: ZestFeedbackBarStyle,
    val messageText: String,
    val buttonText: String?
)
