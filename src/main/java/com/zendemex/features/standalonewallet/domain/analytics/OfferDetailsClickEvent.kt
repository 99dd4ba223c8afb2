/*
 * Records an interaction with an offer's details, built like OfferClickEvent but with its own
 * event name and element.
 */
package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * The caller supplies userAction, and benefit data tracking is on, as with the other offer events.
 */
data class OfferDetailsClickEvent(
    override val trackingInfo: StandaloneWalletTrackingInfo,
    override val userAction: String,
) : StandaloneWalletEvent(
    screenName = "wallet",
    eventName = "Wallet_StandaloneOfferDetailsClick",
    element = "walletStandaloneOfferDetails",
    userAction = userAction,
    trackBenefitData = true,
    trackingInfo = trackingInfo,
)
