package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * Tracks a wallet click on any element; the element string becomes the event component, so each
 * distinct element reports separately.
 */
data class ClickEvent(
    override val trackingInfo: StandaloneWalletTrackingInfo,
    override val element: String,
) : StandaloneWalletEvent(
    section = "wallet",
    name = "Wallet_StandaloneClick",
    component = element,
    action = "click",
    requiredTracking = false,
    trackingInfo = trackingInfo
)
