/*
 * Collects the user's properties for Firebase as string pairs. Each call builds a new HashMap and
 * reads every provider and the data collector again, so the values reflect the state at call time.
 */
package com.zendemex.tracking.firebase

import com.zendemex.androidapp.platform.tracking.TrackingDataCollector

class FirebaseParamsProvider(
    private val trackingDataCollector: TrackingDataCollector,
    private val countryCodeProvider: () -> String,
    private val localeProvider: () -> String,
    private val isLoggedIn: () -> Boolean
) {
    companion object {
        private const val Locale = "locale"
        private const val HasActiveSubscription = "hasActiveSubscription"
        private const val NumberOfOrdersProperty = "numberOfOrders"
        private const val HasInactiveSubscription = "hasInactiveSubscription"
        private const val UserHasBeenLoggedIn = "userHasBeenLoggedIn"
        private const val ShopCountryCode = "shopCountryCode"
        private const val ActiveSubscriptionsCount = "activeSubs"
        private const val InactiveSubscriptionsCount = "inactiveSubs"
    }

    fun getFirebaseUserProperties(): Map<String, String> = HashMap<String, String>().apply {
        put(Locale, localeProvider())
        // Booleans become the strings true or false through toString, while the logged-in flag
        // below is sent as 1 or 0.
        put(HasActiveSubscription, trackingDataCollector.hasActiveSubscription.toString())
        put(NumberOfOrdersProperty, trackingDataCollector.numberOfOrders().toString())
        put(HasInactiveSubscription, trackingDataCollector.hasInActiveSubscription.toString())
        put(UserHasBeenLoggedIn, if (isLoggedIn()) "1" else "0")
        put(ShopCountryCode, countryCodeProvider())
        // The subscription counts are put as the collector gives them, with no conversion.
        put(ActiveSubscriptionsCount, trackingDataCollector.activeSubscriptionsCount)
        put(InactiveSubscriptionsCount, trackingDataCollector.inactiveSubscriptionsCount)
    }
}
