/*
 * Turns an optional message into a feedback bar model. A missing message becomes an error bar with
 * localised text and a retry button, while a present message becomes a plain warning notification.
 */
package com.zendemex.features.browsebycategories.ui.shared.feedbackbar.mapper

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class FeedbackBarUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<String?, FeedbackBarUiModel> {

    /**
     * Only null picks the error case; any non-null input, whatever its content, is shown as it is
     * in a warning bar.
     */
    override fun apply(input: String?): FeedbackBarUiModel = if (input == null) {
        FeedbackBarUiModel.WithAction(
            style = ZestFeedbackBarStyle.Error,
            message = stringProvider.getString("myMenu.editableOrderSummary.error"),
            buttonText = stringProvider.getString("myMenu.editableOrderSummary.retry")
        )
    } else {
        FeedbackBarUiModel.Notification(
            style = ZestFeedbackBarStyle.Warning,
            message = input
        )
    }
}
