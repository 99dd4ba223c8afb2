/*
 * Holds the email title, sharing options and optional feedback bar that the sharing panel shows;
 * EMPTY has a blank title, empty sharing options and no feedback bar.
 */
package com.zendemex.features.sharingpanel.ui.model

import com.zendemex.hellofriends.sharingoptions.ui.model.FeedbackBarUiModel
import com.zendemex.hellofriends.sharingoptions.ui.model.HelloFriendsSharingOptionsUiModel

internal data class SharingPanelSocialOptionsUiModel(
    val emailTitle: String,
    val sharingOptionsUiModel: HelloFriendsSharingOptionsUiModel,
    val feedBackUiModel: FeedbackBarUiModel? = null
) {
    companion object {
        val EMPTY = SharingPanelSocialOptionsUiModel(
            "",
            HelloFriendsSharingOptionsUiModel.EMPTY,
            null
        )
    }
}
