/*
 * Builds the fixed parameter maps that AdjustTracker merges into every Adjust event. Customer and
 * country come from the supplied lambdas, and the rest comes from TrackingDataCollector. Each call
 * reads these sources again, so the maps reflect the current state. Keys whose values are empty or
 * negative are left out rather than sent blank.
 */
package com.zendemex.tracking.adjust

import com.zendemex.tracking.TrackingDataCollector

import java.util.HashMap

import timber.log.Timber

class AdjustParamsProvider(
    private val countryCodeProvider: () -> String,
    private val customerIdProvider: () -> String,
    private val trackingDataCollector: TrackingDataCollector
) {

    /**
     * The callback map can hold customerId, shopCountryCode, status, numberOfOrders and
     * buttonSelected. For example, an order count of -1 omits the numberOfOrders key, while 0 is
     * sent as "0".
     */
    fun getMandatoryCallbackParams(): Map<String, String> {
        return HashMap<String, String>().apply {
            val customerId = customerIdProvider()
            val shopCountryCode = countryCodeProvider()

            if (customerId.isNotEmpty()) put(CUSTOMER_ID, customerId)
            if (shopCountryCode.isNotEmpty()) put(COUNTRY_CODE, shopCountryCode)
            // Status, order count and push reaction are each read twice, once for the check and
            // once for the stored value, so the check and the value come from separate reads of
            // the collector.
            if (getSubscriptionsStatus().isNotEmpty()) put(STATUS, getSubscriptionsStatus())
            if (getNumberOfOrders() >= 0) put(NUMBER_OF_ORDERS, getNumberOfOrders().toString())
            if (getLastPushNotificationReaction().isNotEmpty()) put(
                BUTTON_SELECTED,
                getLastPushNotificationReaction()
            )
            Timber.v("EV: Adjust mandatory callback parameters %s", this)
        }
    }

    /**
     * The partner map carries only the order count and external_id, the latter taken from the
     * collector's userId; it never holds customer or country keys.
     */
    fun getMandatoryPartnerParams(): Map<String, String> {
        return HashMap<String, String>().apply {
            val externalId = getExternalID()

            if (getNumberOfOrders() >= 0) put(NUMBER_OF_ORDERS, getNumberOfOrders().toString())
            if (externalId.isNotEmpty()) put(EXTERNAL_ID, externalId)

            Timber.v("EV: Adjust mandatory parameters %s", this)
        }
    }

    private fun getSubscriptionsStatus() = trackingDataCollector.getSubscriptionsStatus()

    private fun getLastPushNotificationReaction() =
        trackingDataCollector.lastPushNotificationReaction

    private fun getNumberOfOrders() = trackingDataCollector.numberOfOrders

    private fun getExternalID() = trackingDataCollector.userId

    companion object {
        private const val CUSTOMER_ID = "customerId"
        private const val COUNTRY_CODE = "shopCountryCode"
        private const val STATUS = "status"
        private const val NUMBER_OF_ORDERS = "numberOfOrders"
        private const val BUTTON_SELECTED = "buttonSelected"
        private const val EXTERNAL_ID = "external_id"
    }
}
