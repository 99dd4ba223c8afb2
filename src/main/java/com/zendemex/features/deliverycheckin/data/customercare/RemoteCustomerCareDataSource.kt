/*
 * Passes the queue id straight to the API and returns the raw response, with no mapping, caching
 * or error handling of its own.
 */
package com.zendemex.features.deliverycheckin.data.customercare

import com.zendemex.features.deliverycheckin.data.customercare.model.CustomerCareAvailabilityUSRaw
import io.reactivex.rxjava3.core.Single

class RemoteCustomerCareDataSource(
    private val customerCareApi: CustomerCareApi
) {

    fun getCustomerCareAvailabilityUS(queueId: String): Single<CustomerCareAvailabilityUSRaw> {
        return customerCareApi.getCustomerCareAvailabilityUS(queueId)
    }
}
