package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * Replace-discount popup display with the same five-part pipe-joined extra object as the click. It
 * throws on construction when replaceDiscountInfo is null.
 */
data class PopupDisplay(
    override val trackingInfo: StandaloneWalletTrackingInfo,
) : StandaloneWalletEvent(
    section = "wallet",
    name = "Wallet_StandalonePopupDisplay",
    component = "replaceDiscount",
    action = "display",
    requiredTracking = false,
    extraObject = "${trackingInfo.replaceDiscountInfo!!.oldDiscountValue}|${trackingInfo.replaceDiscountInfo!!.oldDiscountValueType}|" +
            "${trackingInfo.replaceDiscountInfo!!.newDiscountValue}|${trackingInfo.replaceDiscountInfo!!.newDiscountValueType}|" +
            "${trackingInfo.replaceDiscountInfo!!.itemOffer}",
    trackingInfo = trackingInfo,
    isPopup = true,
)
