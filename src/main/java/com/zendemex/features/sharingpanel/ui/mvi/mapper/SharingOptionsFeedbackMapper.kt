/*
 * Builds the feedback bar model with a custom style taken from this module's colour resources, a
 * localised message looked up by key, and a fixed display duration.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.features.sharingpanel.R
import com.zendemex.hellofriends.sharingoptions.ui.model.FeedbackBarUiModel
import com.zendemex.localisation.StringProvider

internal class SharingOptionsFeedbackMapper(
    private val stringProvider: StringProvider,
) {

    fun apply(): FeedbackBarUiModel =
        FeedbackBarUiModel(
            zestFeedbackBarStyle = ZestFeedbackBarStyle.Custom(
                backgroundColor = R.color.primary_300,
                contentColor = R.color.primary_600,
            ),
            messageText = stringProvider.getString(SHARING_PANEL_FEEDBACK),
            duration = FEEDBACK_MESSAGE_TIMEOUT,
        )

    private companion object {
        // Passed unchanged as the bar's duration field, which is why it is typed as Long.
        const val FEEDBACK_MESSAGE_TIMEOUT: Long = 5000
        const val SHARING_PANEL_FEEDBACK = "sharingPanel.socialOptions.copy.feedback"
    }
}
