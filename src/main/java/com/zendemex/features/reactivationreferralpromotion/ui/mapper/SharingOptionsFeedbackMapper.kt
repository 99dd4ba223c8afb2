/*
 * Builds the feedback bar model for the sharing options: a custom style with two feature colours,
 * a localised message and a fixed duration.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.mapper

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.features.reactivationreferralpromotion.R
import com.zendemex.hellofriends.sharingoptions.ui.model.FeedbackBarUiModel
import com.zendemex.localisation.StringProvider

class SharingOptionsFeedbackMapper(private val stringProvider: StringProvider) {

    fun apply(): FeedbackBarUiModel {
        return FeedbackBarUiModel(
            zestFeedbackBarStyle = ZestFeedbackBarStyle.Custom(
                backgroundColor = R.color.primary_300,
                contentColor = R.color.primary_600
            ),
            messageText = stringProvider.getString(COPY_FEEDBACK_KEY),
            duration = FEEDBACK_DURATION
        )
    }

    private companion object {
        const val COPY_FEEDBACK_KEY = "reactivation.referral.promotion.social.copyFeedback"
        /**
         * apply takes no input, so every bar it returns uses this same duration of 5000 and
         * differs only in the localisation that is current at call time.
         */
        const val FEEDBACK_DURATION = 5000L
    }
}
