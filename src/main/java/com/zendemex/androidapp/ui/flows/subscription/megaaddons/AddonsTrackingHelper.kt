/*
 * Sends analytics events for the add-ons screen. Each public method turns a user action into an
 * action string and a pipe-joined label. It hands them to one private builder, which wraps them in
 * an AnalyticsEvent with fixed category and trigger parameters and sends it only to the Firebase
 * tracker. The screen name and the three overridden providers come from the ScreenNameTracker
 * contract. Only openScreen also calls sendOpenScreenEvent first, and only save also sends a
 * separate event to the Optimizely tracker.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.optimizely.OptimizelyTracker

@Suppress("TooManyFunctions")
class AddonsTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * Uses named arguments, so the event's action stays empty. With editing true, category
     * "Sides", subscription "42" and week "w1", eventAction is "categoryTab|click|edit" and
     * eventLabel is "Sides|42|w1".
     */
    fun anchorBarCategorySelected(editing: Boolean, category: String, subscriptionId: String, week: String) {
        sendEventWithActionAndLabel(
            eventAction = "categoryTab|click|" + getMode(editing),
            eventLabel = category + "|" + subscriptionId + "|" + week
        )
    }

    fun categoryTileSelected(category: String, subscriptionId: String, week: String) {
        sendEventWithActionAndLabel(
            eventAction = "categoryTile|click",
            eventLabel = category + "|" + subscriptionId + "|" + week
        )
    }

    fun openScreen(editing: Boolean, subscriptionId: String, week: String) {
        // Sends the screen-open call before the Firebase landing event, so both go out on every
        // openScreen call in that order.
        sendOpenScreenEvent("Menu AddOns")
        sendEventWithActionAndLabel(
            eventAction = "AddOnsPage|land|" + getMode(editing),
            eventLabel = subscriptionId + "|" + week
        )
    }

    fun save(
        productSkus: String,
        addonIds: String,
        subscriptionId: String,
        week: String
    ) {
        // This positional call fills action, eventAction and eventLabel in that order. The plain
        // "saveAddOns" becomes the event's action name, and the SKU and id strings go into
        // event_action exactly as passed, with no further joining.
        sendEventWithActionAndLabel(
            "saveAddOns",
            "saveAddOns|$productSkus|$addonIds",
            subscriptionId + "|" + week
        )
        sendSaveAddonsToOptimizely()
    }

    /**
     * Kept public and separate from save, so it can fire the Optimizely save_addons event without
     * the Firebase one. It carries no subscription or week data.
     */
    fun sendSaveAddonsToOptimizely() {
        val event = AnalyticsEvent(screenName, "save_addons", "save_addons")
        HFAnalytics.send(event, OptimizelyTracker::class)
    }

    fun selected(
        productSku: String,
        addonId: String,
        category: String,
        subscriptionId: String,
        week: String
    ) {
        // The category is appended without a separator, so category "Dessert" yields action
        // "selectDessert" and event_action "selectDessert|sku|id".
        sendEventWithActionAndLabel(
            "select$category",
            "select$category|$productSku|$addonId",
            subscriptionId + "|" + week
        )
    }

    fun unselected(
        productSku: String,
        addonId: String,
        category: String,
        subscriptionId: String,
        week: String
    ) {
        sendEventWithActionAndLabel(
            "unselect$category",
            "unselect$category|$productSku|$addonId",
            subscriptionId + "|" + week
        )
    }

    fun addPortion(productSku: String, addonId: String, subscriptionId: String, week: String) {
        sendEventWithActionAndLabel(
            "addPortion",
            "addPortion|$productSku|$addonId",
            subscriptionId + "|" + week
        )
    }

    fun removePortion(productSku: String, addonId: String, subscriptionId: String, week: String) {
        sendEventWithActionAndLabel(
            "removePortion",
            "removePortion|$productSku|$addonId",
            subscriptionId + "|" + week
        )
    }

    fun skip(editing: Boolean, subscriptionId: String, week: String) {
        // Unlike the other mode-aware events, the mode goes at the end of the label here rather
        // than into the action.
        sendEventWithActionAndLabel(
            eventAction = "skipAddOns",
            eventLabel = subscriptionId + "|" + week + "|" + getMode(editing)
        )
    }

    /**
     * The action defaults to empty for callers that pass only named eventAction and eventLabel.
     * The other parameters are identical for every event, and gaEventNonInteraction is false on
     * each one.
     */
    private fun sendEventWithActionAndLabel(action: String = "", eventAction: String, eventLabel: String) {
        val event = AnalyticsEvent(screenName, action)
        event.addParameter("event_action", eventAction)
        event.addParameter("event_label", eventLabel)
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "editAddOns")
        event.addParameter("gaEventNonInteraction", false)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Maps true to "edit" and false to "view". These are the only two mode values that ever appear
     * in an action or label.
     */
    private fun getMode(editing: Boolean): String = if (editing) "edit" else "view"
}
