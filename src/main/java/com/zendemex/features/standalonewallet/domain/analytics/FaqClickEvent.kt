package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * Tracks a FAQ click; which FAQ was opened travels in the extra object, and tracking is not marked
 * required.
 */
data class FaqClickEvent(
    override val trackingInfo: StandaloneWalletTrackingInfo,
    override val faqKey: String,
) : StandaloneWalletEvent(
    section = "wallet",
    name = "Wallet_StandaloneFaqClick",
    component = "walletStandaloneFaq",
    action = "click",
    requiredTracking = false,
    trackingInfo = trackingInfo,
    extraObject = faqKey,
)
