/*
 * Models the three shapes a referral share card can take: a list of sharing options, a single
 * offer card with a call to action, or nothing. The two content variants each carry the credit
 * amount and two layout flags.
 */
package com.zendemex.features.sharingoptions.domain.model

import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.features.hellofriends.domain.model.HelloShareCardVariant
import com.zendemex.features.hellofriends.domain.model.OfferCard
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType

sealed interface HelloFriendsSharingOptions : HelloShareCardVariant {
    data class WithOptions(
        val creditAmount: ReferralAmount,
        val sharingOptions: List<SharingOptionType>,
        val isFreebieIntoHelloShareEnabled: Boolean,
        val isNewLayoutEnabled: Boolean
    ) : HelloFriendsSharingOptions

    data class WithCTA(
        val creditAmount: ReferralAmount,
        val isFreebieIntoHelloShareEnabled: Boolean,
        val offerCard: OfferCard,
        val isNewLayoutEnabled: Boolean
    ) : HelloFriendsSharingOptions

    /**
     * Carries no data, so every None compares equal and can be matched directly in a when.
     */
    data object None : HelloFriendsSharingOptions
}
