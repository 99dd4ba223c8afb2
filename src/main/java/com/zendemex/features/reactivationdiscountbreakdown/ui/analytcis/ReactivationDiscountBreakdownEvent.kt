/*
 * Defines the three analytics events the promo drawer sends, each a fixed subclass of
 * ReactivationEvent carrying event name, screen name, action and an optional string map.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui.analytcis

import com.zendemex.domain.reactivation.tracking.ReactivationEvent

sealed class ReactivationDiscountBreakdownEvent(
    eventName: String,
    screenName: String,
    action: String,
    map: HashMap<String, String> = hashMapOf(),
) : ReactivationEvent(eventName, screenName, action, map) {

    companion object {
        private const val CLOSE = "yellowPromoDrawerClose"
        private const val CTA_CLICK = "CTAclick"
        private const val CTA_DISPLAY = "CTAdisplay"
        private const val PROMO_DRAWER = "yellow-promo-drawer"
    }

    /**
     * The CTA key goes in as screen name and the drawer as action, so OnDisplay sends event name
     * Reactivate_CTAdisplay.
     */
    object OnDisplay : ReactivationDiscountBreakdownEvent("Reactivate_$CTA_DISPLAY", CTA_DISPLAY, PROMO_DRAWER)

    object OnReactivationClick : ReactivationDiscountBreakdownEvent("Reactivate_$CTA_CLICK", CTA_CLICK, PROMO_DRAWER)

    /**
     * Only the close event carries a parameter: the voucher code under the voucher_code key, with
     * action "-".
     */
    data class OnCloseClick(val voucherCode: String) : ReactivationDiscountBreakdownEvent(
        eventName = "Reactivate_YellowPromoDrawerClose",
        screenName = CLOSE,
        action = "-",
        map = hashMapOf("voucher_code" to voucherCode),
    )
}
