/*
 * Fetches a customer's attributes from CustomerAttributesApi and converts the JSON object into a
 * Map of the same type that DiskCustomerAttributesDataSource persists.
 */
package com.zendemex.data.customer.datasource

import com.zendemex.serialization.toMap
import io.reactivex.rxjava3.core.Single

class RemoteCustomerAttributesDataSource(
    private val customerAttributesApi: CustomerAttributesApi
) {
    fun fetchCustomerAttributes(customerId: String): Single<Map<String, Any>> {
        return customerAttributesApi.fetchCustomerAttributes(customerId)
            .map { it.toMap() }
    }
}
