/*
 * Sends analytics events for the home add-ons deals carousel and banner. Each public method calls
 * toHomeAddOnEvent, which creates an event named for the current screen, adds the week id and
 * add-on type, and passes it to withGa4 with the market tribe and a lambda. Each lambda adds GTM
 * parameters (an action string, a pipe-joined label and "editAddOns") and then sends the event
 * only to FirebaseTracker. Callers pass a HomeAddonBase for the shared week and type, plus a
 * HomeAddonItem when a card is clicked.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.domain

import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class AddonHomeMarketDealsTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val analytics: HFAnalytics
) {

    /**
     * Fields shared by every event: the week and the add-on type.
     */
    data class HomeAddonBase(
        val weekId: WeekId,
        val type: String
    )

    data class HomeAddonItem(
        val id: String,
        val sku: String
    )

    /**
     * Read through the getter on every event, so each event takes the screen name current at that
     * moment.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    fun trackAddOnsCarrouselClickCard(base: HomeAddonBase, item: HomeAddonItem) {
        // Label example: subscriptionId 12, week id "w1", type "deals", sku "S9", id "r3" gives
        // "12|w1|deals|S9|r3".
        toHomeAddOnEvent("Addons_CarrouselClickCard", base) {
            it.addGtmParams(
                "click|carrousel|recipeCard",
                "${base.weekId.subscriptionId}|${base.weekId.id}|${base.type}|${item.sku}|${item.id}",
                "editAddOns"
            )
            // Recipe id and SKU are also sent as separate parameters, beside the label.
            it.addParameter("recipeID", item.id)
            it.addParameter("SKU", item.sku)
            analytics.send(it, FirebaseTracker::class)
        }
    }

    fun trackAddOnsScrollCompleted(base: HomeAddonBase) {
        // The label carries only subscription and week, but toHomeAddOnEvent still adds addonType
        // as a parameter.
        toHomeAddOnEvent("Addons_CarrouselScrollComplete", base) {
            it.addGtmParams(
                "scroll|carousel|complete",
                "${base.weekId.subscriptionId}|${base.weekId.id}",
                "editAddOns"
            )
            analytics.send(it, FirebaseTracker::class)
        }
    }

    fun trackIsHomeAddonBannerOrMarket(base: HomeAddonBase, isBannerClicked: Boolean) {
        // True reuses the banner event; false sends the carousel CTA event instead.
        if (isBannerClicked) trackAddOnsBannerClicked(base)
        else {
            toHomeAddOnEvent("Addons_CarrouselClickCTA", base) {
                it.addGtmParams(
                    "click|carrousel|CTA",
                    "${base.weekId.subscriptionId}|${base.weekId.id}|${base.type}| Go to market",
                    "editAddOns"
                )
                analytics.send(it, FirebaseTracker::class)
            }
        }
    }

    fun trackAddOnsBannerClicked(base: HomeAddonBase) {
        toHomeAddOnEvent("Addons_ClickDealsBanner", base) {
            it.addGtmParams(
                "addonsDealsBanner|click",
                "${base.weekId.subscriptionId}|${base.weekId.id}|${base.type}",
                "editAddOns"
            )
            analytics.send(it, FirebaseTracker::class)
        }
    }

    /**
     * Nothing is sent here; sending happens only inside the lambda each caller supplies.
     */
    private fun toHomeAddOnEvent(eventName: String, base: HomeAddonBase, lambda: (AnalyticsEvent) -> Unit) {
        AnalyticsEvent(screenName, eventName)
            .addParameter("hf_week", base.weekId.id)
            .addParameter("addonType", base.type)
            .withGa4(Tribe.MARKET, lambda)
    }
}
