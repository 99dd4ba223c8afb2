/*
 * Gets US customer care availability for a queue from the remote data source and converts each raw
 * response into the domain model; errors from the source pass through unchanged.
 */
package com.zendemex.androidapp.data.customercare

import com.zendemex.androidapp.data.customercare.datasource.RemoteCustomerCareDataSource
import com.zendemex.domain.customercare.CustomerCareRepository
import com.zendemex.domain.customercare.model.CustomerCareAvailabilityUS

import io.reactivex.rxjava3.core.Single

class SimpleCustomerCareRepository(
    private val remoteCustomerCareDataSource: RemoteCustomerCareDataSource
) : CustomerCareRepository {

    override fun getCustomerCareAvailabilityUS(queueId: String): Single<CustomerCareAvailabilityUS> {
        return remoteCustomerCareDataSource.getCustomerCareAvailabilityUS(queueId)
            .map { it.toCustomerCareAvailabilityUS() }
    }
}
