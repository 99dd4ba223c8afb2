/*
 * Builds string key-value maps of customer and subscription data for tracking calls, reading
 * counts, flags and ids from the TrackingDataCollector and the shop country from the
 * configuration. addAdjustMandatoryParameters fills the two caller-supplied maps in place, while
 * the other methods return a new HashMap. Many entries are left out when a string is empty or a
 * count is negative, so a key can be absent rather than blank. getFirebaseUserProperties instead
 * writes every key it knows.
 */
package com.zendemex.androidapp.platform.tracking

import com.zendemex.androidapp.data.customer.model.Customer
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.data.configuration.ConfigurationRepository

class EventParametersProvider(
    private val trackingDataCollector: TrackingDataCollector
) {

    fun addAdjustMandatoryParameters(
        callbackParams: MutableMap<String, String>,
        partnerParams: MutableMap<String, String>,
        customer: Customer?,
        configurationRepository: ConfigurationRepository
    ) {
        // A null customer or null id becomes "Guest", so customerId is still added for guests and
        // is skipped only when the stored id is empty.
        val customerId = customer?.id ?: "Guest"

        val countryCode = getShopCountryCode(configurationRepository)
        val externalId = trackingDataCollector.appboyUserId

        if (customerId.isNotEmpty()) {
            callbackParams.put("customerId", customerId)
        }

        if (countryCode.isNotEmpty()) {
            callbackParams.put("shopCountryCode", countryCode)
        }

        // The status goes only into callbackParams, and only when it is non-empty.
        if (trackingDataCollector.subscriptionsStatus.isNotEmpty()) {
            callbackParams.put("status", trackingDataCollector.subscriptionsStatus)
        }

        // The collector is queried again for each use. A count of 0 is still sent as "0", while a
        // negative count such as -1 is omitted from both maps.
        if (trackingDataCollector.numberOfOrders() >= 0) {
            callbackParams.put("numberOfOrders", "${trackingDataCollector.numberOfOrders()}")
            // numberOfOrders is the only value written to both maps.
            partnerParams.put("numberOfOrders", "${trackingDataCollector.numberOfOrders()}")
        }

        if (trackingDataCollector.remainingFreebies() >= 0) {
            callbackParams.put("remainingFreebies", "${trackingDataCollector.remainingFreebies()}")
        }

        if (trackingDataCollector.lastPushNotificationReaction.isNotEmpty()) {
            callbackParams.put("buttonSelected", trackingDataCollector.lastPushNotificationReaction)
        }

        // The external id comes from the collector's appboyUserId and goes only into
        // partnerParams.
        if (externalId.isNotEmpty()) {
            partnerParams.put("external_id", externalId)
        }

        val allParameters = LinkedHashMap<String, String>()
        allParameters.putAll(callbackParams)
        allParameters.putAll(partnerParams)
        printDebugInfo("Adjust mandatory parameters", allParameters)
    }

    fun getMapAppboyMandatoryParameters(
        customer: Customer?,
        configRepository: ConfigurationRepository
    ): Map<String, String> {
        // The keys differ from the Adjust method: customerID is spelled with a capital ID, and the
        // order count is sent as numberOfBoxes.
        val retVal = HashMap<String, String>()
        val customerId = customer?.id ?: "Guest"
        val countryCode = getShopCountryCode(configRepository)

        if (customerId.isNotEmpty()) {
            retVal["customerID"] = customerId
        }
        if (countryCode.isNotEmpty()) {
            retVal["shopCountryCode"] = countryCode
        }
        if (trackingDataCollector.numberOfOrders() >= 0) {
            retVal["numberOfBoxes"] = "${trackingDataCollector.numberOfOrders()}"
        }

        // Unlike the neighbouring entries, firstDeliveryDate is added without a check, so whatever
        // the collector holds is sent.
        retVal["firstDeliveryDate"] = trackingDataCollector.firstDeliveryDate

        if (trackingDataCollector.remainingFreebies() >= 0) {
            retVal["remainingFreebies"] = "${trackingDataCollector.remainingFreebies()}"
        }
        if (trackingDataCollector.lastPushNotificationReaction.isNotEmpty()) {
            retVal["buttonSelected"] = trackingDataCollector.lastPushNotificationReaction
        }

        printDebugInfo("Appboy mandatory parameters", retVal)
        return retVal
    }

    fun getFirebaseDefaultParameters(userId: String, endpointHelper: BaseEndpointHelper): Map<String, String> {
        val retVal = HashMap<String, String>()
        if (trackingDataCollector.remainingFreebies() >= 0) {
            retVal["remainingFreebies"] = "${trackingDataCollector.remainingFreebies()}"
        }
        if (trackingDataCollector.lastPushNotificationReaction.isNotEmpty()) {
            retVal["buttonSelected"] = trackingDataCollector.lastPushNotificationReaction
        }

        // user_id, custom_event and environment are always present; for example, a production
        // build yields environment=live, and any other build yields dev.
        retVal["user_id"] = userId
        retVal["custom_event"] = "true"
        var env = "dev"
        if (endpointHelper.isProductionBuild()) {
            env = "live"
        }
        retVal["environment"] = env

        printDebugInfo("Firebase mandatory parameters", retVal)
        return retVal
    }

    fun getFirebaseUserProperties(
        customer: Customer?,
        configurationsRepository: ConfigurationRepository
    ): Map<String, String> {
        val retVal = HashMap<String, String>()
        val configuration = configurationsRepository.configuration
        // The customer's locale wins, and a missing customer or null locale falls back to the
        // configuration's locale key.
        val locale = customer?.locale ?: configuration.locale.key

        retVal["locale"] = locale

        // Every property here is written unconditionally, so numberOfOrders may carry a negative
        // count that the other methods would omit.
        retVal["hasActiveSubscription"] = trackingDataCollector.hasActiveSubscription.toString()
        retVal["numberOfOrders"] = "${trackingDataCollector.numberOfOrders()}"
        retVal["hasInactiveSubscription"] = trackingDataCollector.hasInActiveSubscription.toString()
        // Only the presence of a customer is checked, so passing null yields "0" and any non-null
        // customer yields "1".
        retVal["userHasBeenLoggedIn"] = if (customer != null) "1" else "0"
        retVal["shopCountryCode"] = getShopCountryCode(configurationsRepository)
        retVal["activeSubs"] = "${trackingDataCollector.activeSubscriptionsCount}"
        retVal["inactiveSubs"] = "${trackingDataCollector.inactiveSubscriptionsCount}"
        return retVal
    }

    // Debug output of the collected parameters is disabled.
    private fun printDebugInfo(message: String, map: Map<String, String>) {}

    /**
     * Every shop country value in this class comes from the configuration repository's country
     * code, never from the customer.
     */
    private fun getShopCountryCode(repository: ConfigurationRepository): String {
        return repository.country.code
    }
}
