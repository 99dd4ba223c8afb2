/*
 * Declares the contract for fetching, reading and clearing customer attributes, plus the public
 * ID, UUID and app version bookkeeping that goes with them.
 */
package com.zendemex.data.customer

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CustomerAttributesRepository {
    fun getCustomerAttributes(customerId: String): Single<Map<String, Any>>
    fun readCustomerAttributes(): CustomerAttributes
    fun readPublicCustomerAttributes(): CustomerAttributes
    fun persistPublicIdIfEmpty(): Completable
    fun readUuid(): String
    fun saveAppVersion(appVersion: String)
    fun clear()
}
