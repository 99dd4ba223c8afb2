/*
 * Bundles the repositories that tracking reads and builds an EventParametersProvider over the
 * collector. Callers then get Firebase parameters and user properties from the stored customer and
 * configuration without passing the repositories themselves.
 */
package com.zendemex.androidapp.platform.tracking

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.customerattributes.CustomerAttributesRepository
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.data.configuration.ConfigurationRepository

class AnalyticsTrackerConfig(
    val customerRepository: CustomerRepository,
    val customerAttributesRepository: CustomerAttributesRepository,
    val configurationRepository: ConfigurationRepository,
    private val trackingDataCollector: TrackingDataCollector
) {
    val eventParametersProvider: EventParametersProvider =
        EventParametersProvider(trackingDataCollector)

    fun getFirebaseDefaultParameters(endpointHelper: BaseEndpointHelper): Map<String, String> {
        val customer = customerRepository.readCustomer()
        // Falls back to the stored uuid when readCustomer returns null or the customer id is null,
        // so guest sessions still get a user id.
        val customerUUID = customer?.id ?: customerAttributesRepository.readUuid()
        return eventParametersProvider.getFirebaseDefaultParameters(customerUUID, endpointHelper)
    }

    fun getFirebaseUserProperties(): Map<String, String> {
        return eventParametersProvider.getFirebaseUserProperties(
            customerRepository.readCustomer(),
            configurationRepository
        )
    }
}
