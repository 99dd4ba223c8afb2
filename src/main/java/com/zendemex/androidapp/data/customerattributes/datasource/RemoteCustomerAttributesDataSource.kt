package com.zendemex.androidapp.data.customerattributes.datasource

import io.reactivex.rxjava3.core.Single

/**
 * API-based data source for [CustomerAttributes].
 */
class RemoteCustomerAttributesDataSource(private val customerAttributesApi: CustomerAttributesApi) {

    /**
     * Fetches CustomerAttributes map.
     * @return single of CustomerAttributes map
     */
    fun fetchCustomerAttributes(customerId: String): Single<Map<String, String>> {
        // Errors from the API propagate unchanged; the repository decides the fallback.
        return customerAttributesApi.fetchCustomerAttributes(customerId)
    }
}
