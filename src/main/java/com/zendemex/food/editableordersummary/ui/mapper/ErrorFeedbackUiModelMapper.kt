package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.food.editableordersummary.ui.model.FeedbackUiModel

class ErrorFeedbackUiModelMapper {

    /**
     * Maps the given parameters to error feedback UI model
     *
     * @param style The style for the feedback.
     * @param text The text for the feedback.
     * @param duration The duration in milliseconds for which the feedback should be displayed. If null,
     * the feedback will not be dismissed automatically.
     * @return The mapped error feedback UI model.
     */
    fun apply(
        style: ZestFeedbackBarStyle,
        text: String,
        buttonText: String? = null,
        duration: Long? = null,
    ): FeedbackUiModel {
        val model = createZestFeedbackBarUiModel(style, text, buttonText)
        // The duration is passed through as given, so null keeps the feedback on screen until it
        // is dismissed another way.
        return FeedbackUiModel(model, duration = duration)
    }

    private fun createZestFeedbackBarUiModel(
        zestFeedbackBarStyle: ZestFeedbackBarStyle,
        text: String,
        buttonText: String?,
    ): ZestFeedbackBarUiModel {
        return ZestFeedbackBarUiModel(zestFeedbackBarStyle, text, buttonText)
    }
}
