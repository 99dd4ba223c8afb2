/*
 * Records a swipe through the onboarding cards, identifying the card by its position and alias in
 * the event label.
 */
package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * The label puts the position first: position 2 with alias "gold" gives "2|gold".
 */
data class OnboardingSwipeEvent(
    override val trackingInfo: StandaloneWalletTrackingInfo,
    override val cardAlias: String,
    override val cardPosition: Int,
) : StandaloneWalletEvent(
    screenName = "wallet",
    eventName = "Wallet_StandaloneOnboardingSwipe",
    element = "walletStandaloneOnboarding",
    userAction = "swipe",
    trackBenefitData = false,
    trackingInfo = trackingInfo,
    eventLabel = "$cardPosition|$cardAlias"
)
