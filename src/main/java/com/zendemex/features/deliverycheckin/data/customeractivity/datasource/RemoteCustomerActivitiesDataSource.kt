/*
 * Passes each call straight to CustomerActivityApi and returns the API's Single unchanged. It adds
 * no mapping, caching or error handling, so network and parse errors reach the subscriber as they
 * are.
 */
package com.zendemex.features.deliverycheckin.data.customeractivity.datasource

import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivityRaw
import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivityRequestRaw

import io.reactivex.rxjava3.core.Single

class RemoteCustomerActivitiesDataSource (
    private val customerActivityApi: CustomerActivityApi
) {
    /**
     * The week argument is sent as the API's weeks query parameter exactly as given.
     */
    fun fetchCustomerActivity(types: String, week: String): Single<CustomerActivityRaw> {
        return customerActivityApi.getCustomerActivity(types, week)
    }

    fun sendCustomerActivity(request: CustomerActivityRequestRaw) : Single<CustomerActivityRaw> {
        return customerActivityApi.sendCustomerActivity(request)
    }
}
