/*
 * Records a display of the wallet page, copying the page state and offer count out of the tracking
 * info into their own fields and into the label.
 */
package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * The label puts the count first: 3 offers with page state "loaded" give "3|loaded". Both values
 * are read once, when the event is built.
 */
data class PageDisplayEvent(
    override val trackingInfo: StandaloneWalletTrackingInfo,
) : StandaloneWalletEvent(
    screenName = "wallet",
    eventName = "Wallet_StandalonePageDisplay",
    element = "walletStandalonePage",
    userAction = "display",
    trackBenefitData = false,
    trackingInfo = trackingInfo,
    pageState = trackingInfo.pageState,
    offerCount = trackingInfo.offerCount,
    eventLabel = "${trackingInfo.offerCount}|${trackingInfo.pageState}"
)
