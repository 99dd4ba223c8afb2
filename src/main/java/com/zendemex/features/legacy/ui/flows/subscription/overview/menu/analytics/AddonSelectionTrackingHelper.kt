/*
 * Builds and sends add-on editing analytics events to the Firebase tracker, keeping no state
 * besides the analytics instance. The two portion methods configure events through withGa4 with a
 * fixed map of parameters. The selection, save and skip methods all pass through sendAddonEvent,
 * which stores the week under a different key and sets action and label through addGtmParams.
 * Every label is the subscription id and week joined by a pipe.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.Addon
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class AddonSelectionTrackingHelper(private val analytics: HFAnalytics) {

    /**
     * With subscription "s1" and week "w10" the label is "s1|w10". The week key here is hf_week,
     * unlike the hfWeek key used by sendAddonEvent.
     */
    fun sendIncreaseAddonPortionEvent(week: String, subscriptionId: String, recipeId: String) {
        AnalyticsEvent(EVENT_CATEGORY_MEAL_SWAP, EVENT_ACTION_ADDONS_INCREASE_PORTION).withGa4(Tribe.MARKET) {
            addParameters(
                hashMapOf(
                    GA_PARAM_ACTION to GA_ACTION_ADD_PORTION,
                    GA_PARAM_LABEL to "$subscriptionId|$week",
                    GA_PARAM_EVENT to EVENT_ACTION_ADDONS_INCREASE_PORTION,
                    GA_PARAM_CATEGORY to EVENT_CATEGORY_EDIT_ACTION,
                    GA_PARAM_HF_WEEK to week,
                    GA_PARAM_SUBSCRIPTION_ID to subscriptionId,
                    GA_PARAM_RECIPE_ID to recipeId
                )
            )
            // Sends the block's receiver once its parameters are added.
            analytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Mirrors sendIncreaseAddonPortionEvent, differing only in the event action and the
     * removePortion action value.
     */
    fun sendDecreaseAddonPortionEvent(week: String, subscriptionId: String, recipeId: String) {
        AnalyticsEvent(EVENT_CATEGORY_MEAL_SWAP, EVENT_ACTION_ADDONS_DECREASE_PORTION).withGa4(Tribe.MARKET) {
            addParameters(
                hashMapOf(
                    GA_PARAM_ACTION to GA_ACTION_REMOVE_PORTION,
                    GA_PARAM_LABEL to "$subscriptionId|$week",
                    GA_PARAM_EVENT to EVENT_ACTION_ADDONS_DECREASE_PORTION,
                    GA_PARAM_CATEGORY to EVENT_CATEGORY_EDIT_ACTION,
                    GA_PARAM_HF_WEEK to week,
                    GA_PARAM_SUBSCRIPTION_ID to subscriptionId,
                    GA_PARAM_RECIPE_ID to recipeId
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
        // groupType "dessert", SKU "P1", recipe "R9" and isSelected true give
        // "selectDessert|P1|R9". With isSelected false the result is "unselectDessert|P1|R9".
        val action =
            if (isSelected) {
                "select${groupType.capitalize()}|$productSku|$recipeId"
            } else {
                "unselect${groupType.capitalize()}|$productSku|$recipeId"
            }
        sendAddonMealSwapEvent(
            week,
            subscriptionId,
            action,
            "$subscriptionId|$week"
        )
    }

    fun sendSaveAddonEvent(
        week: String,
        subscriptionId: String,
        selectedAddons: List<Addon>
    ) {
        // Both joins walk selectedAddons in the same order, so the nth type lines up with the nth
        // recipe id. An empty list gives the action "saveAddOns||".
        val idsList = selectedAddons.joinToString(", ") { it.recipe.id }
        // Uses the Menu AddOns category, whereas the selection and skip paths use Meal Swap.
        sendAddonEvent(
            EVENT_CATEGORY_MENU_ADDONS,
            week,
            subscriptionId,
            "saveAddOns|${selectedAddons.joinToString(", ") { it.type }}|$idsList",
            "$subscriptionId|$week"
        )
    }

    /**
     * Week and subscription both come from the WeekId, and the action is always skipAddOns.
     */
    fun sendSkipAddonEvent(weekId: WeekId) {
        sendAddonMealSwapEvent(
            weekId.id,
            weekId.subscriptionId,
            "skipAddOns",
            "${weekId.subscriptionId}|${weekId.id}"
        )
    }

    private fun sendAddonMealSwapEvent(
        week: String,
        subscriptionId: String,
        action: String,
        label: String
    ) {
        sendAddonEvent(EVENT_CATEGORY_MEAL_SWAP, week, subscriptionId, action, label)
    }

    /**
     * The event argument becomes the first constructor value and editAddOns is always the second.
     * The local val declared inside shadows this parameter.
     */
    private fun sendAddonEvent(
        event: String,
        week: String,
        subscriptionId: String,
        action: String,
        label: String
    ) {
        val event = AnalyticsEvent(event, EVENT_CATEGORY_EDIT_ACTION)
        // The week goes under hfWeek here, while the subscription_id key is shared with the
        // portion events.
        event.addParameter(PARAM_HF_WEEK, week)
        event.addParameter(GA_PARAM_SUBSCRIPTION_ID, subscriptionId)
        event.addGtmParams(action, label)
        analytics.send(event, FirebaseTracker::class)
    }

    companion object {
        private const val EVENT_CATEGORY_MEAL_SWAP = "Meal Swap"
        private const val EVENT_CATEGORY_MENU_ADDONS = "Menu AddOns"
        private const val EVENT_CATEGORY_EDIT_ACTION = "editAddOns"
        private const val EVENT_ACTION_ADDONS_INCREASE_PORTION = "Addons_EditAddPortion"
        private const val EVENT_ACTION_ADDONS_DECREASE_PORTION = "Addons_EditRemovePortion"
        private const val GA_ACTION_ADD_PORTION = "addPortion"
        private const val GA_ACTION_REMOVE_PORTION = "removePortion"
        private const val GA_PARAM_ACTION = "event_action"
        private const val GA_PARAM_LABEL = "event_label"
        private const val GA_PARAM_EVENT = "event"
        private const val GA_PARAM_CATEGORY = "event_category"
        private const val GA_PARAM_HF_WEEK = "hf_week"
        private const val GA_PARAM_SUBSCRIPTION_ID = "subscription_id"
        private const val GA_PARAM_RECIPE_ID = "recipe_id"

        // Week key used by the non-GA4 add-on events
        private const val PARAM_HF_WEEK = "hfWeek"
    }
}
