/*
 * Builds a feedback model for the summary from a bar style, a message, optional button text and an
 * optional duration.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.menu.editableordersummary.ui.model.FeedbackUiModel

class ErrorFeedbackUiModelMapper {
    /**
     * secondaryText becomes the bar's button text, and value becomes the duration. Both default to
     * null when the caller omits them.
     */
    fun apply(
        style: ZestFeedbackBarStyle,
        text: String,
        secondaryText: String? = null,
        value: Long? = null,
    ): FeedbackUiModel =
        createZestFeedbackBarUiModel(style, text, secondaryText).let {
            FeedbackUiModel(
                zestFeedbackBarUiModel = it,
                duration = value,
            )
        }

    private fun createZestFeedbackBarUiModel(
        style: ZestFeedbackBarStyle,
        text: String,
        secondaryText: String?,
    ) = ZestFeedbackBarUiModel(
        zestFeedbackBarStyle = style,
        messageText = text,
        buttonText = secondaryText,
    )
}
