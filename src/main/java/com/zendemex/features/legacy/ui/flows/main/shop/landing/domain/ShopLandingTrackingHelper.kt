/*
 * Tracking wrapper for the shop landing screen: it forwards the ScreenNameTracker members to an
 * injected tracker and adds calls that send a fixed screen name, including for sustainability
 * promo clicks.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.domain

import com.zendemex.features.sustainabilitypromo.domain.SustainabilityPromoTrackingHelper
import com.zendemex.tracking.ScreenNameTracker

class ShopLandingTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val sustainabilityPromoTrackingHelper: SustainabilityPromoTrackingHelper
) : ScreenNameTracker {
    companion object {
        private const val SHOP_SCREEN_NAME = "Plans"
    }

    /**
     * Reports the wrapped tracker's name, not SHOP_SCREEN_NAME.
     */
    override val screenName: String
        get() = screenTracker.screenName

    override fun sendOpenScreenEvent(screenName: String, properties: Map<String, String>?) {
        screenTracker.sendOpenScreenEvent(screenName, properties)
    }

    fun openScreen() {
        sendOpenScreenEvent(SHOP_SCREEN_NAME)
    }

    /**
     * The promo event always carries SHOP_SCREEN_NAME as its screen.
     */
    fun sendOnSustainabilityPromoClickedEvent(title: String) {
        sustainabilityPromoTrackingHelper.sendOnSustainabilityPromoClickedEvent(title, SHOP_SCREEN_NAME)
    }
}
