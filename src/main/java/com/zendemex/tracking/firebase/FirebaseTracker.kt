/*
 * Logs analytics events to Firebase through FirebaseAnalyticsHelper. initTracker sets the user ID,
 * copies user properties and registers the screen-tracking lifecycle callbacks on the application.
 * sendEvent runs each event through the modifier chain, then refreshes the user properties. It
 * then expands the event with FirebaseEventBuilder into one or more Firebase events and logs,
 * intercepts and validates each one in turn.
 */
package com.zendemex.tracking.firebase

import android.app.Application
import android.content.Context

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventModifierChain
import com.zendemex.tracking.AnalyticsEventValidatorChain
import com.zendemex.tracking.AnalyticsTracker
import com.zendemex.tracking.events.WebOptimizelyKey
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper
import com.zendemex.tracking.firebase.events.FirebaseEventBuilder
import com.zendemex.tracking.firebase.events.FirebaseParamsProvider

import timber.log.Timber

class FirebaseTracker(
    context: Context,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val firebaseEventBuilder: FirebaseEventBuilder,
    private val firebaseParamsProvider: FirebaseParamsProvider,
    private val isProductionBuild: Boolean,
    private val analyticsEventValidationChain: AnalyticsEventValidatorChain,
    private val eventModifierChain: AnalyticsEventModifierChain,
    private val firebaseLifecycleCallbacks: FirebaseLifecycleCallbacks,
    private val customerIdProvider: () -> String
) : AnalyticsTracker(context) {

    override fun sendEvent(event: AnalyticsEvent) {
        eventModifierChain.modifyAll(event)

        // Events that still carry currency parameters after modification are dropped without being
        // logged.
        if (event.currencyParameters.isNotEmpty()) return

        // Outside production builds, an event that is neither ecommerce nor carries the web
        // Optimizely event key is reported as unnamed, yet it is still sent.
        if (event.ecommerceEvent == null &&
            !event.parameters.containsKey(WebOptimizelyKey.EVENT) &&
            !isProductionBuild
        ) {
            Timber.e("No name defined for: $event")
        }

        // User properties are read again on every event, so changes made since the last send are
        // applied before this event is logged.
        updateUserProperties()
        firebaseEventBuilder.build(event).forEach {
            firebaseAnalyticsHelper.logEvent(it.analyticsEvent.eventName, it.paramsBundle)
            addEventToInterceptor(it.analyticsEvent, name)
            // Validation runs after logging, so an event that fails validation has already been
            // sent.
            analyticsEventValidationChain.validateAll(it.analyticsEvent)
        }
    }

    override fun initTracker() {
        updateUserId()
        updateUserProperties()
        registerLifecycleTracker()
    }

    private fun registerLifecycleTracker() {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(firebaseLifecycleCallbacks)
    }

    private fun updateUserProperties() {
        firebaseParamsProvider.getFirebaseUserProperties().forEach {
            firebaseAnalyticsHelper.setUserProperty(it.key, it.value)
        }
    }

    private fun updateUserId() {
        // The provider is called only here, so the user ID is refreshed per initTracker call, not
        // per event.
        firebaseAnalyticsHelper.setUserId(customerIdProvider())
    }

    override fun getName() = "Firebase"
}
