/*
 * Records an interaction with a wallet offer, with benefit data tracking switched on.
 */
package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * Unlike most events here, the caller supplies the user action, so one event name can carry
 * different actions.
 */
data class OfferClickEvent(
    override val trackingInfo: StandaloneWalletTrackingInfo,
    override val userAction: String,
) : StandaloneWalletEvent(
    screenName = "wallet",
    eventName = "Wallet_StandaloneOfferClick",
    element = "walletStandaloneOffer",
    userAction = userAction,
    trackBenefitData = true,
    trackingInfo = trackingInfo,
)
