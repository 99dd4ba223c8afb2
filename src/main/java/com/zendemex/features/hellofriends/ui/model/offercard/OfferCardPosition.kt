/*
 * Where the offer card sits relative to the call-to-action: above, below, or None.
 */
package com.zendemex.features.hellofriends.ui.model.offercard

sealed class OfferCardPosition {
    data object AboveCTA : OfferCardPosition()
    data object BelowCTA : OfferCardPosition()
    data object None : OfferCardPosition()
}
