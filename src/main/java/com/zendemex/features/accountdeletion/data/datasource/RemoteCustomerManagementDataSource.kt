/*
 * Thin network layer that passes the API's Completable through unchanged, adding no scheduling,
 * retries or error mapping.
 */
package com.zendemex.features.accountdeletion.data.datasource

import com.zendemex.features.accountdeletion.data.CustomerManagementApi
import io.reactivex.rxjava3.core.Completable

class RemoteCustomerManagementDataSource(
    private val api: CustomerManagementApi
) {
    fun deleteAccount(): Completable = api.deleteAccount()
}
