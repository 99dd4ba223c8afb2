/*
 * Holds what the sharing options card shows: info card content, a sharing options list and the
 * button configuration. EMPTY combines each part's own EMPTY value, giving a ready placeholder
 * before real data has been mapped.
 */
package com.zendemex.features.sharingoptions.ui.model

import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel
import com.zendemex.hellofriends.sharingoptions.ui.model.HelloFriendsSharingOptionsUiModel

data class HelloFriendsSharingOptionsCardUiModel(
    val infoCard: HelloFriendsCardInfoUiModel,
    val helloFriendsSharingOptionsUiModel: HelloFriendsSharingOptionsUiModel,
    val buttonConfiguration: HelloFriendsCardInfoUiModel.ButtonConfiguration
) {
    companion object {
        val EMPTY = HelloFriendsSharingOptionsCardUiModel(
            infoCard = HelloFriendsCardInfoUiModel.EMPTY,
            helloFriendsSharingOptionsUiModel = HelloFriendsSharingOptionsUiModel.EMPTY,
            buttonConfiguration = HelloFriendsCardInfoUiModel.ButtonConfiguration.EMPTY
        )
    }
}
