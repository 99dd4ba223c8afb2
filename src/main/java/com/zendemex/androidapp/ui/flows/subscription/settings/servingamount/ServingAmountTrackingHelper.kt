/*
 * Builds analytics events for the serving-amount and subscription-settings actions and sends each
 * one through HFAnalytics to AdjustTracker and FirebaseTracker. The serving-amount change uses a
 * named event with an action code and GTM parameters. The other four methods send an event with an
 * empty name and carry their data as parameters: the gaEventTrigger marker, the subscription id, a
 * pipe-joined label, an action and the shared subscriptionSettings category. The constructor
 * values only fill ScreenNameTracker's properties, and the helper keeps no state of its own, so
 * its methods can be called in any order.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class ServingAmountTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * The same event name is passed to addGtmParams, along with an empty second argument and the
     * profile category.
     */
    fun sendChangeServingAmountEvent(screenName: String) {
        AnalyticsEvent(
            screenName = screenName,
            eventName = CHANGE_SERVING_AMOUNT,
            action = EVENT_CODE_CHANGE_SERVING_AMOUNT
        ).apply {
            addGtmParams(
                CHANGE_SERVING_AMOUNT,
                "",
                PROFILE
            )
        }.also {
            HFAnalytics.send(it, AdjustTracker::class, FirebaseTracker::class)
        }
    }

    /**
     * The label joins the SKUs as old|new: oldSKU "A2" and newSKU "A4" give "A2|A4".
     */
    fun sendSaveSubscriptionSettingsEvent(
        screenName: String,
        subscriptionId: String,
        oldSKU: String,
        newSKU: String
    ) {
        // The event name stays empty, so only the parameters tell this save event apart from the
        // other settings events.
        AnalyticsEvent(
            screenName = screenName,
            eventName = ""
        ).apply {
            addParameter(EVENT_KEY, GA_EVENT_TRIGGER)
            addParameter(SUBSCRIPTION_ID, subscriptionId)
            addParameter(EVENT_LABEL, "$oldSKU|$newSKU")
            addParameter(EVENT_ACTION, SAVE_SUBSCRIPTION_SETTINGS)
            addParameter(EVENT_CATEGORY, SUBSCRIPTION_SETTINGS)
        }.also {
            HFAnalytics.send(it, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    /**
     * The label is SKU|old|new, with counts passed as strings: "A2", "3" and "5" give "A2|3|5".
     */
    fun sendChangeNumberOfMealsEvent(
        screenName: String,
        subscriptionId: String,
        currentSKU: String,
        oldAmountOfMeals: String,
        newAmountOfMeals: String
    ) {
        AnalyticsEvent(
            screenName = screenName,
            eventName = ""
        ).apply {
            addParameter(EVENT_KEY, GA_EVENT_TRIGGER)
            addParameter(SUBSCRIPTION_ID, subscriptionId)
            addParameter(EVENT_LABEL, "$currentSKU|$oldAmountOfMeals|$newAmountOfMeals")
            addParameter(EVENT_ACTION, CHANGE_NUMBER_OF_MEALS)
            addParameter(EVENT_CATEGORY, SUBSCRIPTION_SETTINGS)
        }.also {
            HFAnalytics.send(it, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    /**
     * This event has the same shape as the meals event but a different action; "A2", "2" and "4"
     * give the label "A2|2|4".
     */
    fun sendChangeNumberOfPeopleEvent(
        screenName: String,
        subscriptionId: String,
        currentSKU: String,
        oldAmountOfPeople: String,
        newAmountOfPeople: String
    ) {
        AnalyticsEvent(
            screenName = screenName,
            eventName = ""
        ).apply {
            addParameter(EVENT_KEY, GA_EVENT_TRIGGER)
            addParameter(SUBSCRIPTION_ID, subscriptionId)
            addParameter(EVENT_LABEL, "$currentSKU|$oldAmountOfPeople|$newAmountOfPeople")
            addParameter(EVENT_ACTION, CHANGE_NUMBER_OF_PEOPLE)
            addParameter(EVENT_CATEGORY, SUBSCRIPTION_SETTINGS)
        }.also {
            HFAnalytics.send(it, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    /**
     * The label puts the old and new plan types after the current SKU, for example "A2|old|new"
     * built from whatever strings the caller passes.
     */
    fun sendChangeBoxTypeEvent(
        screenName: String,
        subscriptionId: String,
        currentSKU: String,
        oldPlanType: String,
        newPlanType: String
    ) {
        AnalyticsEvent(
            screenName = screenName,
            eventName = ""
        ).apply {
            addParameter(EVENT_KEY, GA_EVENT_TRIGGER)
            addParameter(SUBSCRIPTION_ID, subscriptionId)
            addParameter(EVENT_LABEL, "$currentSKU|$oldPlanType|$newPlanType")
            addParameter(EVENT_ACTION, CHANGE_BOX_TYPE)
            addParameter(EVENT_CATEGORY, SUBSCRIPTION_SETTINGS)
        }.also {
            HFAnalytics.send(it, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    /**
     * EVENT_KEY through EVENT_CATEGORY are the parameter keys shared by the four settings events;
     * SUBSCRIPTION_SETTINGS is their common category value.
     */
    private companion object {
        private const val EVENT_KEY = "event"
        private const val GA_EVENT_TRIGGER = "gaEventTrigger"
        private const val SUBSCRIPTION_ID = "subscriptionID"
        private const val EVENT_LABEL = "event_label"
        private const val EVENT_ACTION = "event_action"
        private const val EVENT_CATEGORY = "event_category"
        private const val SUBSCRIPTION_SETTINGS = "subscriptionSettings"
        private const val CHANGE_SERVING_AMOUNT = "changeServingAmount"
        private const val EVENT_CODE_CHANGE_SERVING_AMOUNT = "7p8uuq"
        private const val PROFILE = "profile"
        private const val SAVE_SUBSCRIPTION_SETTINGS = "saveSubscriptionSettings"
        private const val CHANGE_NUMBER_OF_PEOPLE = "changeNumberOfPeople"
        private const val CHANGE_NUMBER_OF_MEALS = "changeNumberOfMeals"
        private const val CHANGE_BOX_TYPE = "changeBoxType"
    }
}
