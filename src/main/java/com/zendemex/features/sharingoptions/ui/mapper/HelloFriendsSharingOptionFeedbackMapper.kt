/*
 * Produces the feedback bar model shown after a share: a custom bar in primary palette colours
 * with a localised message looked up by key.
 */
package com.zendemex.features.sharingoptions.ui.mapper

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.HelloFriendsFeedBackUiModel
import com.zendemex.localisation.StringProvider

class HelloFriendsSharingOptionFeedbackMapper(
    private val stringProvider: StringProvider
) {
    /**
     * Each call builds a new model, so the text is fetched from stringProvider when apply runs,
     * not when the mapper is constructed.
     */
    fun apply() = HelloFriendsFeedBackUiModel(
        zestFeedbackBarStyle = ZestFeedbackBarStyle.Custom(
            backgroundColor = R.color.primary_300,
            contentColor = R.color.primary_600
        ),
        messageText = stringProvider.getString("hellofriends.home.sharingOption.copyTooltip.text"),
        duration = 5000L
    )

    private companion object
}
