/*
 * Closed set of offer cards: three single cards and three groups of two variants, the social-proof
 * pair carrying a string key; an exhaustive when must cover these nine leaves or their groups.
 */
package com.zendemex.features.hellofriends.domain.model

sealed class OfferCard {
    data object SeasonalMessage : OfferCard()
    data object NoCommitment : OfferCard()
    data object None : OfferCard()

    sealed class BestOffer : OfferCard() {
        data object VariationOne : BestOffer()
        data object VariationTwo : BestOffer()
    }

    sealed class SocialProof : OfferCard() {
        data class Referrers(val key: String) : SocialProof()
        data class Friends(val key: String) : SocialProof()
    }

    sealed class HighlightingValueForFriend : OfferCard() {
        data object SaveTime : HighlightingValueForFriend()
        data object MealPlanning : HighlightingValueForFriend()
    }
}
