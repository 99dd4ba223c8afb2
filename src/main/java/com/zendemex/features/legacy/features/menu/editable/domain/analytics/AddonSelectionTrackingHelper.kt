/*
 * Builds add-on analytics events and sends them to the Firebase tracker. The portion increase and
 * decrease events set their full parameter map inside a GA4 block for the MARKET tribe. Selection,
 * save and skip events go through one shared builder, which puts the week, subscription id and GTM
 * action and label on an editAddOns event. Selection and skip use the Meal Swap screen, and save
 * uses Menu AddOns.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.analytics

import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class AddonSelectionTrackingHelper(private val analytics: HFAnalytics) {

    /**
     * The label joins subscription and week with a pipe, so subscription 42 in week W10 gives
     * 42|W10; the week is also sent on its own as hf_week.
     */
    fun sendIncreaseAddonPortionEvent(week: String, subscriptionId: String, recipeId: String) {
        AnalyticsEvent("Meal Swap", "Addons_EditAddPortion").withGa4(Tribe.MARKET) {
            addParameters(
                hashMapOf(
                    "event_action" to "addPortion",
                    "event_label" to "$subscriptionId|$week",
                    "event" to "Addons_EditAddPortion",
                    "event_category" to "editAddOns",
                    "hf_week" to week,
                    "subscription_id" to subscriptionId,
                    "recipe_id" to recipeId
                )
            )
            analytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendDecreaseAddonPortionEvent(week: String, subscriptionId: String, recipeId: String) {
        AnalyticsEvent("Meal Swap", "Addons_EditRemovePortion").withGa4(Tribe.MARKET) {
            addParameters(
                hashMapOf(
                    "event_action" to "removePortion",
                    "event_label" to "$subscriptionId|$week",
                    "event" to "Addons_EditRemovePortion",
                    "event_category" to "editAddOns",
                    "hf_week" to week,
                    "subscription_id" to subscriptionId,
                    "recipe_id" to recipeId
                )
            )
            analytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendSelectedAddonEvent(
        subscriptionId: String,
        week: String,
        groupType: String,
        productSku: String,
        recipeId: String,
        isSelected: Boolean
    ) {
        // Example: selected, groupType dessert, SKU S1 and recipe R9 give the action
        // selectDessert|S1|R9, since capitalize uppercases only the first character.
        val details = if (isSelected) "select" else "unselect"
        sendAddonMealSwapEvent(
            week,
            subscriptionId,
            gaEventAction = details + groupType.capitalize() + "|" + productSku + "|" + recipeId,
            gaEventLabel = "$subscriptionId|$week"
        )
    }

    /**
     * Types and recipe ids are each comma-joined in list order, so add-ons dessert and snack with
     * ids 1 and 2 give saveAddOns|dessert, snack|1, 2, and an empty list gives saveAddOns||. A
     * null subscription id is written into the label as the text null.
     */
    fun sendSaveAddonEvent(week: String, subscriptionId: String?, selectedAddons: List<Addon>) {
        val categories = selectedAddons.joinToString(", ") { it.type }
        val recipeIds = selectedAddons.joinToString(", ") { it.recipe.id }
        sendAddonEvent(
            "Menu AddOns",
            week,
            subscriptionId,
            gaEventAction = "saveAddOns|$categories|$recipeIds",
            gaEventLabel = "$subscriptionId|$week"
        )
    }

    /**
     * Week and subscription both come from the WeekId, and the label keeps the same
     * subscription|week order as the other events.
     */
    fun sendSkipAddonEvent(weekId: WeekId) {
        val gaEventLabel = "${weekId.subscriptionId}|${weekId.id}"

        sendAddonMealSwapEvent(
            weekId.id,
            weekId.subscriptionId,
            gaEventAction = "skipAddOns",
            gaEventLabel = gaEventLabel
        )
    }

    private fun sendAddonMealSwapEvent(
        week: String,
        subscriptionId: String,
        gaEventAction: String,
        gaEventLabel: String
    ) {
        sendAddonEvent("Meal Swap", week, subscriptionId, gaEventAction, gaEventLabel)
    }

    private fun sendAddonEvent(
        screenName: String,
        week: String,
        subscriptionId: String?,
        gaEventAction: String,
        gaEventLabel: String
    ) {
        // The event name is always editAddOns whatever the action, so the screen name and the GTM
        // action are what tell these events apart.
        val event = AnalyticsEvent(screenName, "editAddOns").apply {
            addParameter("hfWeek", week)
            addParameter("subscription_id", subscriptionId)
            addGtmParams(gaEventAction, gaEventLabel)
        }
        analytics.send(event, FirebaseTracker::class)
    }

    companion object
}
