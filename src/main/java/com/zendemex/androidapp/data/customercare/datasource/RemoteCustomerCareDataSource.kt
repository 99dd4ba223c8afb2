/*
 * Passes availability requests for a queue id straight to the customer care API and returns its
 * raw response, with no caching or mapping.
 */
package com.zendemex.androidapp.data.customercare.datasource

import com.zendemex.androidapp.data.customercare.CustomerCareApi
import com.zendemex.androidapp.data.customercare.datasource.model.CustomerCareAvailabilityUSRaw

import io.reactivex.rxjava3.core.Single

class RemoteCustomerCareDataSource(
    private val customerCareApi: CustomerCareApi
) {
    fun getCustomerCareAvailabilityUS(queueId: String): Single<CustomerCareAvailabilityUSRaw> {
        return customerCareApi.getCustomerCareAvailabilityUS(queueId)
    }
}
