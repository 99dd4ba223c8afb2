/*
 * Holds the style, message and button text for the minimum-courses feedback bar.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle

data class MinimumCoursesFeedbackBarUiModel(
    val zestFeedbackBarStyle: ZestFeedbackBarStyle,
    val messageText: String,
    val buttonText: String,
)
