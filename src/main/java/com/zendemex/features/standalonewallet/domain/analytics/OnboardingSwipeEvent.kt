package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * Swipe on an onboarding card; the extra object is position then alias joined by a pipe, e.g.
 * position 2, alias "intro" gives "2|intro".
 */
data class OnboardingSwipeEvent(
    override val trackingInfo: StandaloneWalletTrackingInfo,
    override val cardAlias: String,
    override val cardPosition: Int,
) : StandaloneWalletEvent(
    section = "wallet",
    name = "Wallet_StandaloneOnboardingSwipe",
    component = "walletStandaloneOnboarding",
    action = "swipe",
    requiredTracking = false,
    trackingInfo = trackingInfo,
    extraObject = "$cardPosition|$cardAlias"
)
