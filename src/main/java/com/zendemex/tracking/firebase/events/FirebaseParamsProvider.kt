/*
 * Builds the Firebase user-property map from subscription counts, login state, locale and shop
 * country. Each call invokes the supplied providers again and returns a new HashMap, so the values
 * reflect the state at call time.
 */
package com.zendemex.tracking.firebase.events

import com.zendemex.tracking.TrackingDataCollector

class FirebaseParamsProvider(private val trackingDataCollector: TrackingDataCollector,
                                      private val countryCodeProvider: () -> String,
                                      private val localeProvider: () -> String,
                                      private val isLoggedIn: () -> Boolean) {

    /**
     * The map always has the same eight keys, and only numberOfOrders can map to null. Example:
     * logged in with 2 active and 0 inactive subscriptions gives hasActiveSubscription "true",
     * activeSubs "2", hasInactiveSubscription "false", inactiveSubs "0" and userHasBeenLoggedIn
     * "1".
     */
    @SuppressWarnings("ComplexMethod")
    fun getFirebaseUserProperties(): Map<String, String?> {
        val firebaseParams = HashMap<String, String?>()

        with(firebaseParams) {
            put(KEY_LOCALE, localeProvider.invoke())
            // A count of zero or below gives "false".
            put(KEY_HAS_ACTIVE_SUBSCRIPTION_FIREBASE, (trackingDataCollector.activeSubscriptionsCount > 0).toString())
            // The order count is reported only for a logged-in user with a subscription and a
            // non-negative count; otherwise the value is null.
            put(KEY_NUMBER_OF_ORDERS, if (isLoggedIn.invoke() && trackingDataCollector.hasSubscription &&
                    trackingDataCollector.numberOfOrders >= 0) trackingDataCollector.numberOfOrders.toString() else null)
            put(KEY_HAS_INACTIVE_SUBSCRIPTION, (trackingDataCollector.inactiveSubscriptionsCount > 0).toString())
            // isLoggedIn is invoked again here, separately from the order-count check, and the
            // flag is written as "1" or "0" rather than "true" or "false".
            put(KEY_HAS_BEEN_LOGGED_IN, if (isLoggedIn.invoke()) "1" else "0")
            put(KEY_SHOP_COUNTRY_CODE, countryCodeProvider.invoke())
            // The raw counts are sent as decimal strings alongside the boolean flags above.
            put(KEY_ACTIVE_SUBS, "${trackingDataCollector.activeSubscriptionsCount}")
            put(KEY_INACTIVE_SUBS, "${trackingDataCollector.inactiveSubscriptionsCount}")
        }

        return firebaseParams
    }

    companion object {
        private const val KEY_LOCALE = "locale"
        private const val KEY_HAS_ACTIVE_SUBSCRIPTION_FIREBASE = "hasActiveSubscription"
        private const val KEY_NUMBER_OF_ORDERS = "numberOfOrders"
        private const val KEY_HAS_INACTIVE_SUBSCRIPTION = "hasInactiveSubscription"
        private const val KEY_HAS_BEEN_LOGGED_IN = "userHasBeenLoggedIn"
        private const val KEY_SHOP_COUNTRY_CODE = "shopCountryCode"
        private const val KEY_ACTIVE_SUBS = "activeSubs"
        private const val KEY_INACTIVE_SUBS = "inactiveSubs"
    }
}
