/*
 * Groups the challenge, sharing-options and share card models into one value for the share card.
 */
package com.zendemex.features.hellofriends.ui.model

import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeCardUiModel
import com.zendemex.features.sharingoptions.ui.model.HelloFriendsSharingOptionsCardUiModel

data class HelloShareCardUiModel(
    val challenge: HelloFriendsChallengeCardUiModel,
    val sharingOptions: HelloFriendsSharingOptionsCardUiModel,
    val helloShare: HelloFriendsCardUiModel
) {
    companion object {
        /**
         * Built from each part's own EMPTY, since none of the properties accept null.
         */
        val EMPTY: HelloShareCardUiModel = HelloShareCardUiModel(
            challenge = HelloFriendsChallengeCardUiModel.EMPTY,
            sharingOptions = HelloFriendsSharingOptionsCardUiModel.EMPTY,
            helloShare = HelloFriendsCardUiModel.EMPTY
        )
    }
}
