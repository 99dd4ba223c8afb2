/*
 * Implements the domain repository by asking the remote data source for raw availability and
 * mapping each successful response into the domain model.
 */
package com.zendemex.features.deliverycheckin.data.customercare

import com.zendemex.features.deliverycheckin.domain.customercare.CustomerCareRepository
import com.zendemex.features.deliverycheckin.domain.customercare.model.CustomerCareAvailabilityUS
import io.reactivex.rxjava3.core.Single

class DefaultCustomerCareRepository(
    private val remoteCustomerCareDataSource: RemoteCustomerCareDataSource
) : CustomerCareRepository {

    override fun getCustomerCareAvailabilityUS(queueId: String): Single<CustomerCareAvailabilityUS> {
        // Errors from the network call pass through unchanged; the mapping runs only when a
        // response arrives.
        return remoteCustomerCareDataSource.getCustomerCareAvailabilityUS(queueId)
            .map { it.toCustomerCareAvailabilityUS() }
    }
}
