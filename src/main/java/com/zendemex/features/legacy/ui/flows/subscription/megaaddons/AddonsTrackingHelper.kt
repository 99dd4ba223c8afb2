/*
 * Builds and sends analytics events for an add-ons screen through one shared HFAnalytics instance,
 * mostly to the Firebase tracker. Each public method composes an event name, a pipe-delimited
 * action and a label from the subscription, week and category values, then hands them to one of
 * two private senders. The GA4-style sender sets fixed parameters and then runs a caller block
 * that uses the extension helpers to add snake_case parameters. The older sender adds
 * gaEventTrigger fields and the MARKET tribe instead. Every event takes its screen name from the
 * delegated ScreenNameTracker.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.optimizely.OptimizelyTracker
import com.zendemex.tracking.withGa4

/**
 * ScreenNameTracker is delegated to screenTracker, so this.screenName and sendOpenScreenEvent both
 * come from that object.
 */
class AddonsTrackingHelper(private val screenTracker: ScreenNameTracker, private val hfAnalytics: HFAnalytics) :
    ScreenNameTracker by screenTracker {

    fun anchorBarCategorySelected(isEditMode: Boolean, category: String, weekId: WeekId) {
        // For example, isEditMode true gives the event "Addons_EditCategoryTabClick" with action
        // "categoryTab|click|edit", and false gives the "View" name with "view".
        val (mode, eventName) = when (isEditMode) {
            true -> "edit" to "Addons_EditCategoryTabClick"
            false -> "view" to "Addons_ViewCategoryTabClick"
        }
        sendGA4EventWithActionAndLabel(
            eventName,
            "categoryTab|click|$mode",
            "$category|${weekId.subscriptionId}|${weekId.id}"
        )
    }

    fun categoryTileSelected(category: String, weekId: WeekId) {
        sendGA4EventWithActionAndLabel(
            "Addons_EditCategoryTileClick",
            "categoryTile",
            "$category|${weekId.subscriptionId}|${weekId.id}"
        ) {
            // This block runs after the fixed GA4 parameters are set and before the event is sent.
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            addonType(category)
        }
    }

    fun openScreen(isEditMode: Boolean, subscriptionId: String, week: String) {
        // Each call sends two events: the screen-open event first, then the GA4 display event.
        sendOpenScreenEvent("Menu AddOns")
        val (mode, eventName) = when (isEditMode) {
            true -> "edit" to "Addons_EditDisplay"
            false -> "view" to "Addons_ViewDisplay"
        }
        sendGA4EventWithActionAndLabel(
            eventName,
            "AddOnsPage|land|$mode",
            "$subscriptionId|$week"
        ) {
            addHfWeek(week)
            addSubscriptionId(subscriptionId)
        }
    }

    fun save(productSkus: String, addonIds: String, subscriptionId: String, week: String) {
        sendGA4EventWithActionAndLabel(
            "Addons_EditSubmit",
            "saveAddOns|$productSkus|$addonIds",
            "$subscriptionId|$week"
        ) {
            addHfWeek(week)
            addSubscriptionId(subscriptionId)
        }
        // Saving sends a Firebase event first and then a separate Optimizely event.
        sendSaveAddonsToOptimizely()
    }

    /** we need to send one more event to optimizely */
    fun sendSaveAddonsToOptimizely() {
        // The same string is used for both the name and the action, and no week or subscription
        // parameters are attached.
        val event = AnalyticsEvent(this.screenName, "save_addons", "save_addons")
        hfAnalytics.send(event, OptimizelyTracker::class)
    }

    fun selected(productSku: String, addonId: String, category: String, subscriptionId: String, week: String) {
        // This uses the older sender, so the event name is built from the category. For example,
        // "Dessert" gives "selectDessert", and event_category falls back to "editAddOns".
        sendEventWithActionAndLabel(
            "select$category",
            "select$category|$productSku|$addonId",
            "$subscriptionId|$week"
        )
    }

    fun unselected(productSku: String, addonId: String, category: String, subscriptionId: String, week: String) {
        sendEventWithActionAndLabel(
            "unselect$category",
            "unselect$category|$productSku|$addonId",
            "$subscriptionId|$week"
        )
    }

    fun addPortion(addonId: String, subscriptionId: String, week: String) {
        sendGA4EventWithActionAndLabel(
            "Addons_EditAddPortion",
            "addPortion",
            "$subscriptionId|$week"
        ) {
            addHfWeek(week)
            addSubscriptionId(subscriptionId)
            // The addon id is stored under the recipe_id key.
            recipeId(addonId)
        }
    }

    fun removePortion(addonId: String, subscriptionId: String, week: String) {
        sendGA4EventWithActionAndLabel(
            "Addons_EditRemovePortion",
            "removePortion",
            "$subscriptionId|$week"
        ) {
            addHfWeek(week)
            addSubscriptionId(subscriptionId)
            recipeId(addonId)
        }
    }

    fun skip(subscriptionId: String, week: String) {
        sendGA4EventWithActionAndLabel(
            "Addons_EditSkip",
            "skipAddOns",
            "$subscriptionId|$week"
        ) {
            addHfWeek(week)
            addSubscriptionId(subscriptionId)
        }
    }

    fun addonCategoryViewed(category: String, week: String, subscriptionId: String) {
        // The label holds the category and week but not the subscription, which is only sent as a
        // parameter.
        sendGA4EventWithActionAndLabel(
            "Addons_Scroll",
            "scroll",
            "addon|$category|$week"
        ) {
            addHfWeek(week)
            addSubscriptionId(subscriptionId)
            addonSection(category)
        }
    }

    /**
     * Each helper adds a single snake_case key. These keys differ from the camelCase keys that the
     * older sender uses for similar values.
     */
    fun AnalyticsEvent.addHfWeek(hfWeek: String) {
        addParameters(hashMapOf("hf_week" to hfWeek))
    }

    fun AnalyticsEvent.addSubscriptionId(subscriptionId: String) {
        addParameters(hashMapOf("subscription_id" to subscriptionId))
    }

    fun AnalyticsEvent.addonType(category: String) {
        addParameters(hashMapOf("addon_type" to category))
    }

    fun AnalyticsEvent.recipeId(addonId: String) {
        addParameters(hashMapOf("recipe_id" to addonId))
    }

    /**
     * This helper is private, unlike the other parameter helpers.
     */
    private fun AnalyticsEvent.addonSection(category: String) {
        addParameters(hashMapOf("addon_section" to category))
    }

    /**
     * The caller-built event is forwarded unchanged to the Firebase tracker only.
     */
    fun trackEvent(event: AnalyticsEvent) {
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    /* Send unified event into _sendEvent_ which is mapped to a custom Firebase event */
    @Suppress("detekt.LongParameterList")
    private fun sendEventWithActionAndLabel(
        eventName: String = "",
        action: String,
        label: String,
        eventCategory: String = "editAddOns",
        addonType: String? = null,
        recipeId: String? = null,
        hfWeek: String? = null
    ) {
        // The optional parameters are added only when they are non-null; the callers in this class
        // leave them all null.
        val event = AnalyticsEvent(this.screenName, eventName).apply {
            addonType?.let { this.addParameter("addonType", it) }
            recipeId?.let { this.addParameter("recipeID", it) }
            hfWeek?.let { this.addParameter("hfWeek", it) }
            this.addParameter("event_action", action)
            this.addParameter("event_label", label)
            this.addParameter("event", "gaEventTrigger")
            this.addParameter("event_category", eventCategory)
            this.addParameter("gaEventNonInteraction", false)
            // The tribe is attached here directly, whereas the GA4 path passes it to withGa4.
            this.addTribe(Tribe.MARKET)
        }

        hfAnalytics.send(event, FirebaseTracker::class)
    }

    /* Simulate GA4 send from events using 'event' with 'event_action', 'event_label', 'event_name', and 'event_category'.
       This info will be mapped onto a custom GA4 event with those info. */
    @Suppress("detekt.LongParameterList")
    private fun sendGA4EventWithActionAndLabel(
        eventName: String = "",
        action: String,
        label: String,
        analyticsEvent: AnalyticsEvent.() -> Unit = {}
    ) {
        // eventName is used as the event name and is also copied into both the "event" and
        // "event_name" parameters.
        AnalyticsEvent(this.screenName, eventName)
            .withGa4(Tribe.MARKET) {
                addParameters(
                    hashMapOf(
                        "event_action" to action,
                        "event_label" to label,
                        "event_name" to eventName,
                        "event" to eventName,
                        "event_category" to "editAddOns"
                    )
                )
                // The caller block runs after the fixed map, so it can overwrite any of those
                // keys.
                analyticsEvent(this)
                // The event is sent inside the withGa4 block, after the caller's additions.
                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    companion object
}
