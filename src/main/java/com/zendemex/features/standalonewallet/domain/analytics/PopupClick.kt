/*
 * Records a click to replace a discount in the wallet popup, with replace-discount tracking on and
 * the old and new discount and the item offer packed into the label.
 */
package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo

/**
 * trackingInfo.replaceDiscountInfo must not be null, or the first "!!" throws NullPointerException
 * while the event is built. The label joins five parts with "|": old value, old type, new value,
 * new type, item offer, for example "10|percent|15|percent|X".
 */
data class PopupClick(
    override val trackingInfo: StandaloneWalletTrackingInfo,
) : StandaloneWalletEvent(
    screenName = "wallet",
    eventName = "Wallet_StandalonePopupClick",
    element = "replaceDiscount",
    userAction = "clickReplace",
    trackBenefitData = false,
    eventLabel = "${trackingInfo.replaceDiscountInfo!!.oldDiscountValue}|${trackingInfo.replaceDiscountInfo!!.oldDiscountValueType}|" +
            "${trackingInfo.replaceDiscountInfo!!.newDiscountValue}|${trackingInfo.replaceDiscountInfo!!.newDiscountValueType}|" +
            "${trackingInfo.replaceDiscountInfo!!.itemOffer}",
    trackingInfo = trackingInfo,
    trackReplaceDiscountData = true,
)
