/*
 * Keeps the reactivation voucher in the in-memory cache under one key inside its own namespace.
 * Writes replace that entry, and clear empties the namespace.
 */
package com.zendemex.data.reactivationvoucher.datasource

import com.zendemex.data.reactivationvoucher.datasource.model.ReactivationVoucherRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryReactivationVoucherDataSource(
    private val cache: Cache,
) {
    fun clear() {
        cache.clearNamespace(REACTIVATION_VOUCHER_NAMESPACE)
    }

    fun writeVoucher(voucher: ReactivationVoucherRaw) {
        cache.put(REACTIVATION_VOUCHER_KEY, voucher, REACTIVATION_VOUCHER_NAMESPACE)
    }

    /**
     * Callers get a stream of Result values and must handle the Cache.EmptyCacheError side as well
     * as a voucher.
     */
    fun getVoucher(): Observable<Result<ReactivationVoucherRaw, Cache.EmptyCacheError>> =
        cache.getItem<ReactivationVoucherRaw>(REACTIVATION_VOUCHER_KEY, REACTIVATION_VOUCHER_NAMESPACE)

    companion object {
        private const val REACTIVATION_VOUCHER_KEY = "REACTIVATION_VOUCHER_KEY"
        private const val REACTIVATION_VOUCHER_NAMESPACE = "REACTIVATION_VOUCHER_NAMESPACE"
    }
}
