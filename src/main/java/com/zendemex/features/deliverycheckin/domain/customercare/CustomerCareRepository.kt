/*
 * Domain contract that reports customer care availability for a given queue id as a one-shot Rx
 * Single.
 */
package com.zendemex.features.deliverycheckin.domain.customercare

import com.zendemex.features.deliverycheckin.domain.customercare.model.CustomerCareAvailabilityUS
import io.reactivex.rxjava3.core.Single

interface CustomerCareRepository {

    fun getCustomerCareAvailabilityUS(queueId: String): Single<CustomerCareAvailabilityUS>
}
