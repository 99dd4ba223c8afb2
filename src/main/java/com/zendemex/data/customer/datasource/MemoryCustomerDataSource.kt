/*
 * Holds the current CustomerRaw in the in-memory Cache under a customer namespace. It is exposed
 * as an Observable of Result carrying either the customer or an EmptyCacheError.
 */
package com.zendemex.data.customer.datasource

import com.zendemex.data.customer.model.CustomerRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryCustomerDataSource(private val cache: Cache) {

    /**
     * Clears the whole namespace, not only the customer key.
     */
    fun clear() {
        cache.clearNamespace(NAMESPACE_CUSTOMER)
    }

    fun writeCustomer(customer: CustomerRaw) {
        cache.put(key = KEY_CUSTOMER, value = customer, namespace = NAMESPACE_CUSTOMER)
    }

    fun getCustomer(): Observable<Result<CustomerRaw, Cache.EmptyCacheError>> =
        cache.getItem(key = KEY_CUSTOMER, namespace = NAMESPACE_CUSTOMER)

    companion object {

        private const val NAMESPACE_CUSTOMER = "CUSTOMER_NAMESPACE"
        private const val KEY_CUSTOMER = "CUSTOMER_KEY"
    }
}
