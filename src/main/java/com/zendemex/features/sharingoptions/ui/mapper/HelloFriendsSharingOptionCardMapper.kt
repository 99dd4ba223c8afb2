/*
 * Builds the UI model for a sharing options card that has a call to action, using two injected
 * mappers. The info card comes from the options' credit amount and flags, plus a referral amount
 * passed in separately. The button configuration depends only on the freebie flag. The sharing
 * options list inside the card is always set to EMPTY here, so the card built by this mapper
 * carries no options of its own.
 */
package com.zendemex.features.sharingoptions.ui.mapper

import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsButtonConfigurationMapper
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsHelloShareInfoMapper
import com.zendemex.features.sharingoptions.domain.model.HelloFriendsSharingOptions.WithCTA
import com.zendemex.features.sharingoptions.ui.model.HelloFriendsSharingOptionsCardUiModel
import com.zendemex.hellofriends.sharingoptions.ui.model.HelloFriendsSharingOptionsUiModel

class HelloFriendsSharingOptionCardMapper(
    private val helloFriendsHelloShareInfoMapper: HelloFriendsHelloShareInfoMapper,
    private val helloFriendsButtonConfigurationMapper: HelloFriendsButtonConfigurationMapper
) {
    /**
     * The referralAmount argument becomes the info mapper's discountAmount, while creditAmount is
     * read from the options themselves.
     */
    fun apply(
        helloFriendsSharingOptions: WithCTA,
        referralAmount: ReferralAmount
    ) = HelloFriendsSharingOptionsCardUiModel(
        infoCard = helloFriendsHelloShareInfoMapper.apply(
            creditAmount = helloFriendsSharingOptions.creditAmount,
            discountAmount = referralAmount,
            isFreebieIntoHelloShareEnabled = helloFriendsSharingOptions.isFreebieIntoHelloShareEnabled,
            isNewLayoutEnabled = helloFriendsSharingOptions.isNewLayoutEnabled
        ),
        helloFriendsSharingOptionsUiModel = HelloFriendsSharingOptionsUiModel.EMPTY,
        buttonConfiguration = helloFriendsButtonConfigurationMapper.apply(
            isFreebieIntoHelloShareEnabled = helloFriendsSharingOptions.isFreebieIntoHelloShareEnabled
        )
    )
}
