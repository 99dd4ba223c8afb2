package com.zendemex.features.deliverycheckin.domain.customeractivity

import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivity
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivityRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Interface for managing customer activity data.
 */
interface CustomerActivityRepository {
    /**
     * Retrieves the customer activity data for a given customer and week.
     *
     * @param customerId The unique identifier of the customer.
     * @param week The week for which the activity data is requested.
     * @return A [Single] containing the [CustomerActivity] data.
     */
    fun getCustomerActivity(customerId: String, week: String): Single<CustomerActivity>

    /**
     * Sends the customer activity data.
     *
     * @param request The request object containing the activity data to be sent.
     * @return A [Completable] representing the operation.
     */
    fun sendCustomerActivity(request: CustomerActivityRequest): Completable
}
