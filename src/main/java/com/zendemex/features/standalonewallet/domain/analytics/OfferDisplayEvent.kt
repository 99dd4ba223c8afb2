/*
 * Records that a wallet offer was shown, using the "display" action and the same element as
 * OfferClickEvent.
 */
package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * Only the tracking info is taken, and benefit data tracking is on.
 */
data class OfferDisplayEvent(
    override val trackingInfo: StandaloneWalletTrackingInfo,
) : StandaloneWalletEvent(
    screenName = "wallet",
    eventName = "Wallet_StandaloneOfferDisplay",
    element = "walletStandaloneOffer",
    userAction = "display",
    trackBenefitData = true,
    trackingInfo = trackingInfo
)
