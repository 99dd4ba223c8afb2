/*
 * Keeps the reactivation voucher in an in-memory Cache under one key inside its own namespace.
 * writeVoucher stores the raw object, and getVoucher reads it back as an Observable of Result
 * whose error type is Cache.EmptyCacheError. clear empties the namespace.
 */
package com.zendemex.androidapp.data.reactivationvoucher.datasource

import com.zendemex.androidapp.data.reactivationvoucher.datasource.model.ReactivationVoucherRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Observable

class MemoryReactivationVoucherDataSource(private val cache: Cache) {

    /**
     * Clearing the whole namespace, rather than the single key, also drops any other entry stored
     * under the same namespace.
     */
    fun clear() {
        cache.clearNamespace(REACTIVATION_VOUCHER_NAMESPACE)
    }

    fun writeVoucher(voucher: ReactivationVoucherRaw) {
        cache.put(
            REACTIVATION_VOUCHER_KEY,
            voucher,
            REACTIVATION_VOUCHER_NAMESPACE
        )
    }

    fun getVoucher(): Observable<Result<ReactivationVoucherRaw, Cache.EmptyCacheError>> = cache.getItem(
        REACTIVATION_VOUCHER_KEY,
        REACTIVATION_VOUCHER_NAMESPACE
    )

    companion object {
        private const val REACTIVATION_VOUCHER_NAMESPACE = "REACTIVATION_VOUCHER_NAMESPACE"
        private const val REACTIVATION_VOUCHER_KEY = "REACTIVATION_VOUCHER_KEY"
    }
}
