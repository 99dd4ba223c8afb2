/*
 * Reports that an error was displayed on the wallet screen, sending the caller's error key as the
 * event label.
 */
package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * trackBenefitData is not passed here, so the StandaloneWalletEvent default applies, and the
 * element name is fixed rather than chosen by the caller.
 */
data class Error(
    override val trackingInfo: StandaloneWalletTrackingInfo,
    override val errorKey: String,
) : StandaloneWalletEvent(
    screenName = "wallet",
    eventName = "Wallet_StandaloneError",
    element = "walletStandaloneError",
    userAction = "display",
    trackingInfo = trackingInfo,
    eventLabel = errorKey,
)
