/*
 * Defines a closed set of variants: two carry no data, one wraps a challenge and one wraps a
 * sharing-option variation.
 */
package com.zendemex.features.hellofriends.domain.model

import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallenge
import com.zendemex.hellofriends.sharingoptions.domain.usecase.HelloFriendsSharingOptionVariationUseCase

/**
 * Sealed, so a when over it is exhaustive without an else branch.
 */
sealed class HelloShareVariant {
    data object HelloShare : HelloShareVariant()

    data object NoVariation : HelloShareVariant()

    data class Challenge(val challenge: HelloFriendsChallenge) : HelloShareVariant()

    data class SharingOptions(val variation: HelloFriendsSharingOptionVariationUseCase.Variation) : HelloShareVariant()
}
