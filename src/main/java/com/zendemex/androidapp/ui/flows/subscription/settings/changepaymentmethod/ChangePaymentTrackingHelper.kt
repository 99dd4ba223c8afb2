/*
 * Builds analytics events for the change-payment-method flow and sends them through HFAnalytics to
 * chosen trackers. Each method creates an AnalyticsEvent tagged with screenName, which is
 * inherited from ScreenNameTracker along with the overridden providers. It then either adds the
 * event, action and category parameters directly or uses addGtmParams. The two settings events go
 * to Firebase and Adjust, and the payment-method events go to Firebase only.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.changepaymentmethod

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker

import javax.inject.Inject

class ChangePaymentTrackingHelper @Inject constructor(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun sendSavePaymentInformationEvent() {
        // Marked as a gaEventTrigger with category addressAndScheduleSettings, matching the
        // start-edit event except for the save action.
        val event = AnalyticsEvent(screenName, "").apply {
            addParameter(EVENT, GA_EVENT_TRIGGER)
            addParameter(EVENT_ACTION, SAVE_PAYMENT_INFORMATION)
            addParameter(EVENT_CATEGORY, ADDRESS_AND_SCHEDULE_SETTINGS)
        }
        HFAnalytics.send(event, FirebaseTracker::class, AdjustTracker::class)
    }

    fun sendPaymentMethodChosenEvent(newPaymentMethod: String, oldPaymentMethod: String) {
        val event = AnalyticsEvent(screenName, PAYMENTS, "")
        // Both methods are joined into one value with the new one first: choosing paypal over card
        // gives "paypal | card".
        event.addGtmParams(CHOOSE_PAYMENT_METHOD, "$newPaymentMethod | $oldPaymentMethod")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendPaymentMethodSavedEvent(newPaymentMethod: String) {
        val event = AnalyticsEvent(screenName, PAYMENTS, "")
        event.addGtmParams(SAVE_PAYMENT_METHOD, newPaymentMethod)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendStartEditPaymentInformationEvent() {
        val event = AnalyticsEvent(screenName, "").apply {
            addParameter(EVENT, GA_EVENT_TRIGGER)
            addParameter(EVENT_ACTION, START_EDIT_PAYMENT_INFORMATION)
            addParameter(EVENT_CATEGORY, ADDRESS_AND_SCHEDULE_SETTINGS)
        }
        // Same trackers as the save event, listed in the other order.
        HFAnalytics.send(event, AdjustTracker::class, FirebaseTracker::class)
    }

    private companion object {
        const val EVENT = "event"
        const val EVENT_ACTION = "event_action"
        const val EVENT_CATEGORY = "event_category"
        const val GA_EVENT_TRIGGER = "gaEventTrigger"
        const val SAVE_PAYMENT_INFORMATION = "savePaymentInformation"
        const val START_EDIT_PAYMENT_INFORMATION = "startEditPaymentInformation"
        const val ADDRESS_AND_SCHEDULE_SETTINGS = "addressAndScheduleSettings"
        const val PAYMENTS = "Payments"
        const val CHOOSE_PAYMENT_METHOD = "Choose Payment Method"
        const val SAVE_PAYMENT_METHOD = "Save Payment Method"
    }
}
