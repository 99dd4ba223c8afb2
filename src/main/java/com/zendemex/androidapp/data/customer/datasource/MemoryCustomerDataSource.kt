/*
 * Holds the current customer in an in-memory cache under one key inside its own namespace, so
 * clear can drop that namespace as a whole. getCustomer exposes the entry as an Observable of
 * Result, with Cache.EmptyCacheError as the error type.
 */
package com.zendemex.androidapp.data.customer.datasource

import com.zendemex.androidapp.data.customer.model.CustomerRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryCustomerDataSource(
    private val cache: Cache
) {
    fun clear() {
        cache.clearNamespace(CUSTOMER_NAMESPACE)
    }

    fun writeCustomer(customer: CustomerRaw) {
        cache.put(CUSTOMER_KEY, customer, CUSTOMER_NAMESPACE)
    }

    fun getCustomer(): Observable<Result<CustomerRaw, Cache.EmptyCacheError>> {
        return cache.getItem(CUSTOMER_KEY, CUSTOMER_NAMESPACE)
    }

    companion object {
        private const val CUSTOMER_NAMESPACE = "CUSTOMER_NAMESPACE"
        private const val CUSTOMER_KEY = "CUSTOMER_KEY"
    }
}
