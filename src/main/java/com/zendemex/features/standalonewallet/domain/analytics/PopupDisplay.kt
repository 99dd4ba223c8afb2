/*
 * Records that the replace-discount popup was shown, with replace-discount tracking on and the old
 * and new discount and the item offer packed into the label.
 */
package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * The label uses the same five-part "|" format as PopupClick, and replaceDiscountInfo must not be
 * null, or building the event throws NullPointerException.
 */
data class PopupDisplay(
    override val trackingInfo: StandaloneWalletTrackingInfo,
) : StandaloneWalletEvent(
    screenName = "wallet",
    eventName = "Wallet_StandalonePopupDisplay",
    element = "replaceDiscount",
    userAction = "display",
    trackBenefitData = false,
    eventLabel = "${trackingInfo.replaceDiscountInfo!!.oldDiscountValue}|${trackingInfo.replaceDiscountInfo!!.oldDiscountValueType}|" +
            "${trackingInfo.replaceDiscountInfo!!.newDiscountValue}|${trackingInfo.replaceDiscountInfo!!.newDiscountValueType}|" +
            "${trackingInfo.replaceDiscountInfo!!.itemOffer}",
    trackingInfo = trackingInfo,
    trackReplaceDiscountData = true,
)
