/*
 * Records a click on a wallet FAQ entry, sending the FAQ key as the event label while the screen,
 * element and action stay fixed.
 */
package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * Benefit data is not tracked, as with the generic ClickEvent.
 */
data class FaqClickEvent(
    override val trackingInfo: StandaloneWalletTrackingInfo,
    override val faqKey: String,
) : StandaloneWalletEvent(
    screenName = "wallet",
    eventName = "Wallet_StandaloneFaqClick",
    element = "walletStandaloneFaq",
    userAction = "click",
    trackBenefitData = false,
    trackingInfo = trackingInfo,
    eventLabel = faqKey,
)
