/*
 * Firebase implementation of AnalyticsTracker. On init it sets the Firebase user id and user
 * properties. For each event it skips events with currency parameters and refreshes the user
 * properties. It then asks FirebaseEventBuilder for the renamed event and its bundle and logs them
 * through FirebaseAnalyticsHelper. Finally it passes the renamed event to the interceptor under
 * this tracker's name.
 */
package com.zendemex.androidapp.platform.tracking.firebase

import android.content.Context
import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.AnalyticsTracker
import com.zendemex.androidapp.platform.tracking.AnalyticsTrackerConfig
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import timber.log.Timber

class FirebaseTracker(
    context: Context,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val firebaseEventBuilder: FirebaseEventBuilder,
    analyticsTrackerConfig: AnalyticsTrackerConfig,
    private val endpointHelper: BaseEndpointHelper
) : AnalyticsTracker(context, analyticsTrackerConfig) {

    override val name: String
        get() = "Firebase"

    override fun initTracker() {
        // The user id is set only here, while sendEvent refreshes the user properties on every
        // event.
        updateUserId()
        updateUserProperties()
    }

    override fun sendEvent(event: AnalyticsEvent) {
        // Events with any currency parameters are never sent to Firebase or to the interceptor.
        if (event.currencyParameters.isNotEmpty()) {
            return
        }

        // Outside production builds this only logs an error; a plain event without an "event"
        // parameter is still sent.
        if (event.ecommerceEvent == null &&
            event.parameters.containsKey("event").not() &&
            endpointHelper.isProductionBuild().not()
        ) {
            Timber.tag("FirebaseTracker").e("No name defined for: $event")
        }

        // Refreshing before each event lets changes in the config's user properties reach Firebase
        // without another initTracker call.
        updateUserProperties()

        val firebaseEvent = firebaseEventBuilder.build(event)

        firebaseAnalyticsHelper.logEvent(
            firebaseEvent.analyticsEvent.eventName,
            firebaseEvent.paramsBundle
        )

        // The interceptor receives the processed event with its Firebase name and added
        // parameters, not the original event.
        addEventToInterceptor(firebaseEvent.analyticsEvent, name)
    }

    private fun updateUserId() {
        // A non-blank customer id is used as the user id; a null or blank one falls back to the
        // stored uuid.
        val customerId = analyticsTrackerConfig.customerRepository.readCustomer()?.id
        val userId =
            if (!customerId.isNullOrBlank()) {
                analyticsTrackerConfig.customerRepository.readCustomer()?.id
            } else {
                analyticsTrackerConfig.customerAttributesRepository.readUuid()
            }

        firebaseAnalyticsHelper.setUserId(userId)
    }

    private fun updateUserProperties() {
        analyticsTrackerConfig.getFirebaseUserProperties().forEach {
            firebaseAnalyticsHelper.setUserProperty(it.key, it.value)
        }
    }

}
