/*
 * Builds and sends analytics events for add-on preselection edits in the edit add-ons category.
 * Each public sender maps one user action to a fixed event name and action string and delegates to
 * sendEvent. sendEvent creates an AnalyticsEvent tagged with the current screen name, attaches the
 * common week, recipe, SKU and label parameters, runs any extra parameters and sends the event to
 * the Firebase tracker. Most senders add the subscription id as an extra parameter, but the pause
 * sender does not.
 */
package com.zendemex.features.food.addonssubscription.domain.tracking

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class AddonsSubscriptionTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics,
) {

    /**
     * The provider is read on each access, so every event carries the screen name current at send
     * time rather than at construction.
     */
    private val screenName: String
        get() = screenNameProvider.getScreenName()

    /**
     * The trailing lambda becomes additionalParams and adds subscription_id after the shared
     * parameters are set.
     */
    fun sendEditAddPreselectionEvent(
        weekId: WeekId,
        addonType: String,
        recipeId: String,
        productSku: String,
    ) {
        sendEvent(
            eventName = EVENT_ADDONS_EDIT_ADDONS_PRESELECTION_ADD,
            weekID = weekId,
            eventAction = ACTION_PRESELECTION_ADD,
            productAddonType = addonType,
            productSKU = productSku,
            recipeId = recipeId,
        ) {
            addSubscriptionId(KEY_SUBSCRIPTION_ID, weekId.subscriptionId)
        }
    }

    fun sendEditQuantityPreselectionEvent(
        weekId: WeekId,
        addonType: String,
        recipeId: String,
        productSku: String,
    ) {
        sendEvent(
            eventName = EVENT_ADDONS_EDIT_ADDONS_EDIT_QUANTITY_PRESELECTION,
            weekID = weekId,
            eventAction = ACTION_PRESELECTION_EDIT_QUANTITY,
            productAddonType = addonType,
            productSKU = productSku,
            recipeId = recipeId,
        ) {
            addSubscriptionId(KEY_SUBSCRIPTION_ID, weekId.subscriptionId)
        }
    }

    /**
     * Unlike the other senders, this passes no extra block, so the event has no separate
     * subscription_id parameter; the subscription id still appears as the first field of
     * event_label.
     */
    fun sendEditPausePreselectionEvent(
        weekId: WeekId,
        addonType: String,
        recipeId: String,
        productSku: String,
    ) {
        sendEvent(
            eventName = EVENT_ADDONS_EDIT_ADDONS_PAUSE_PRESELECTION,
            weekID = weekId,
            eventAction = ACTION_PRESELECTION_PAUSE,
            productAddonType = addonType,
            productSKU = productSku,
            recipeId = recipeId,
        )
    }

    fun sendEditCancelPreselectionEvent(
        weekId: WeekId,
        addonType: String,
        recipeId: String,
        productSku: String,
    ) {
        sendEvent(
            eventName = EVENT_ADDONS_EDIT_ADDONS_CANCEL_PRESELECTION,
            weekID = weekId,
            eventAction = ACTION_PRESELECTION_CANCEL,
            productAddonType = addonType,
            productSKU = productSku,
            recipeId = recipeId,
        ) {
            addSubscriptionId(KEY_SUBSCRIPTION_ID, weekId.subscriptionId)
        }
    }

    /**
     * Reports that the preselection nudge was shown, using the action preselectionNudge rather
     * than a Preselection-suffixed verb like the other senders.
     */
    fun sendEditDisplayPreselectionEvent(
        weekId: WeekId,
        addonType: String,
        recipeId: String,
        productSku: String,
    ) {
        sendEvent(
            eventName = EVENT_ADDONS_EDIT_ADDONS_PRESELECTION_DISPLAYED,
            weekID = weekId,
            eventAction = ACTION_PRESELECTION_NUDGE,
            productAddonType = addonType,
            productSKU = productSku,
            recipeId = recipeId,
        ) {
            addSubscriptionId(KEY_SUBSCRIPTION_ID, weekId.subscriptionId)
        }
    }

    fun sendEditRemovePreselectionEvent(
        weekId: WeekId,
        addonType: String,
        recipeId: String,
        productSku: String,
    ) {
        sendEvent(
            eventName = EVENT_ADDONS_EDIT_ADDONS_REMOVE_PRESELECTION,
            weekID = weekId,
            eventAction = ACTION_PRESELECTION_REMOVE,
            productAddonType = addonType,
            productSKU = productSku,
            recipeId = recipeId,
        ) {
            addSubscriptionId(KEY_SUBSCRIPTION_ID, weekId.subscriptionId)
        }
    }

    /**
     * This thin extension over addParameter lets the lambda blocks passed to sendEvent call it
     * with the event as receiver.
     */
    private fun AnalyticsEvent.addSubscriptionId(key: String, value: String) {
        addParameter(key, value)
    }

    /**
     * Every sender funnels through here, and the empty default for additionalParams lets callers
     * with no extras still send the full common parameter set.
     */
    private fun sendEvent(
        eventName: String,
        weekID: WeekId,
        eventAction: String,
        productAddonType: String,
        recipeId: String,
        productSKU: String,
        additionalParams: AnalyticsEvent.() -> Unit = { },
    ) {
        // The event name serves both as the AnalyticsEvent name and, just below, as the event
        // parameter.
        AnalyticsEvent(screenName, eventName).withGa4(Tribe.MARKET) {
            addParameter(KEY_EVENT, eventName)
            addParameter(KEY_ADDONS_RECIPE_ID, recipeId)
            addParameter(KEY_HF_WEEK, weekID.id)
            addParameter(KEY_EVENT_CATEGORY, CATEGORY_EDIT_ADDONS)
            addParameter(KEY_EVENT_ACTION, eventAction)
            // Fields are pipe-joined in the fixed order subscription, week, SKU, recipe; for
            // example, subscription S1, week W1, SKU K2 and recipe R3 give S1|W1|K2|R3.
            addParameter(KEY_EVENT_LABEL, "${weekID.subscriptionId}|${weekID.id}|$productSKU|$recipeId")
            addParameter(KEY_ADDONS_ADDON_TYPE, productAddonType)
            // The key is uppercased here, so this parameter goes out as SKU while every other key
            // stays lowercase.
            addParameter(KEY_ADDONS_PRODUCT_SKU.uppercase(), productSKU)
            // Extras run after the common parameters and before send, so anything they add goes
            // out in the same event.
            additionalParams(this)
            // Sending happens inside the withGa4 block once all parameters are set, with
            // FirebaseTracker passed as the tracker class.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * These values are sent to analytics verbatim, so renaming or recasing one changes what
     * reports receive.
     */
    private companion object {
        //region Constants
        private const val EVENT_ADDONS_EDIT_ADDONS_CANCEL_PRESELECTION: String =
            "Addons_EditCancelPreselection"
        private const val EVENT_ADDONS_EDIT_ADDONS_EDIT_QUANTITY_PRESELECTION: String =
            "Addons_EditQuantityPreselection"
        private const val EVENT_ADDONS_EDIT_ADDONS_PAUSE_PRESELECTION: String =
            "Addons_EditPausePreselection"
        private const val EVENT_ADDONS_EDIT_ADDONS_PRESELECTION_ADD: String =
            "Addons_EditAddPreselection"
        private const val EVENT_ADDONS_EDIT_ADDONS_PRESELECTION_DISPLAYED: String =
            "Addons_EditDisplayPreselection"
        private const val EVENT_ADDONS_EDIT_ADDONS_REMOVE_PRESELECTION: String =
            "Addons_EditRemovePreselection"
        private const val KEY_EVENT: String = "event"
        private const val KEY_HF_WEEK: String = "hf_week"
        private const val KEY_EVENT_CATEGORY: String = "event_category"
        private const val KEY_EVENT_ACTION: String = "event_action"
        private const val KEY_EVENT_LABEL: String = "event_label"
        private const val ACTION_PRESELECTION_ADD: String = "AddPreselection"
        private const val ACTION_PRESELECTION_PAUSE: String = "PausePreselection"
        private const val ACTION_PRESELECTION_EDIT_QUANTITY: String = "EditQuantityPreselection"
        private const val ACTION_PRESELECTION_REMOVE: String = "RemovePreselection"
        private const val CATEGORY_EDIT_ADDONS: String = "editAddOns"
        private const val ACTION_PRESELECTION_NUDGE: String = "preselectionNudge"
        private const val ACTION_PRESELECTION_CANCEL: String = "CancelPreselection"
        //endregion

        //region Helper Constants
        private const val KEY_ADDONS_ADDON_TYPE: String = "addonType"
        private const val KEY_ADDONS_RECIPE_ID: String = "recipe_id"
        private const val KEY_ADDONS_PRODUCT_SKU: String = "sku"
        /**
         * Only the senders' extra-parameter blocks use this key; sendEvent's common set does not.
         */
        private const val KEY_SUBSCRIPTION_ID: String = "subscription_id"
        //endregion
    }
}
