/*
 * Builds the analytics event for a click on the wallet screen, with a fixed event name and "click"
 * action and the element name chosen by the caller.
 */
package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * Benefit data is not tracked for generic clicks.
 */
data class ClickEvent(
    override val trackingInfo: StandaloneWalletTrackingInfo,
    override val element: String,
) : StandaloneWalletEvent(
    screenName = "wallet",
    eventName = "Wallet_StandaloneClick",
    element = element,
    userAction = "click",
    trackBenefitData = false,
    trackingInfo = trackingInfo
)
