/*
 * Builds the string map of user-level attributes attached to every Braze event, reading the two
 * provider lambdas and the tracking collector afresh on each call, so nothing is cached between
 * calls.
 */
package com.zendemex.tracking.appboy

import com.zendemex.tracking.TrackingDataCollector

class AppboyParamsProvider(
        private val countryCodeProvider: () -> String,
        private val customerIdProvider: () -> String,
        private val trackingDataCollector: TrackingDataCollector
) {
    fun getMandatoryParameters(): Map<String, String> {
        val customerId = customerIdProvider()
        val countryCode = countryCodeProvider()

        val appboyParameters = HashMap<String, String>()
        appboyParameters["customerID"] = customerId
        if (countryCode.isNotEmpty()) {
            appboyParameters["shopCountryCode"] = countryCode
        }

        // Negative counts are left out rather than sent, so keys such as numberOfBoxes or
        // remainingFreebies may be absent from the map.
        if (trackingDataCollector.numberOfOrders >= 0) {
            appboyParameters["numberOfBoxes"] = trackingDataCollector.numberOfOrders.toString()
        }

        // Unlike the other collector values, this one is added unconditionally, even when it is
        // empty.
        appboyParameters["firstDeliveryDate"] = trackingDataCollector.firstDeliveryDate

        if (trackingDataCollector.remainingFreebies() >= 0) {
            appboyParameters["remainingFreebies"] = trackingDataCollector.remainingFreebies().toString()
        }

        if (trackingDataCollector.lastPushNotificationReaction.isNotEmpty()) {
            appboyParameters["buttonSelected"] = trackingDataCollector.lastPushNotificationReaction
        }

        return appboyParameters
    }
}
