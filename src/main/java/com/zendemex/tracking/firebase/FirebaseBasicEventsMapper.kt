/*
 * Turns an event without ecommerce data into a FirebaseAnalyticsEvent. It adds the default
 * Firebase parameters and the screen name to the event, bundles the parameters, and copies the
 * event under a valid name.
 */
package com.zendemex.tracking.firebase

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.EventParametersProvider
import com.zendemex.tracking.getValidEventName

class FirebaseBasicEventsMapper(
    private val customerIdProvider: () -> String,
    private val eventParametersProvider: EventParametersProvider
) {

    fun invoke(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        event.addParameters(eventParametersProvider.getFirebaseDefaultParameters(customerIdProvider()))
        event.addParameter("screenName", event.screenName)

        // The parameters are bundled only after both additions above, so the Bundle also carries
        // the defaults and screenName.
        val paramsBundle = event.parameters.toBundle()
        val firebaseDeepCopy = event.deepCopy(eventName = event.getValidEventName())
        return FirebaseAnalyticsEvent(firebaseDeepCopy, paramsBundle)
    }
}
