/*
 * Keeps one seasonal voucher code in a shared cache under a fixed key, and wraps writes and
 * removal in Completables that run only on subscribe.
 */
package com.zendemex.data.seasonal.voucher.datasource.memory

import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemorySeasonalVoucherDataSource(
    private val cache: Cache
) {

    fun clear(): Completable = Completable.fromAction {
        cache.remove(SEASONAL_VOUCHER_KEY)
    }

    /**
     * Null input completes without touching the cache rather than clearing the entry.
     */
    fun writeVoucher(voucherCode: String?): Completable = Completable.fromAction {
        if (voucherCode != null) {
            cache.put(SEASONAL_VOUCHER_KEY, voucherCode)
        }
    }

    /**
     * Unlike the write methods, this reads the cache when called, not on subscribe, and a missing
     * entry becomes an empty Maybe.
     */
    fun readVoucher(): Maybe<String> {
        val voucher = cache.get<String>(SEASONAL_VOUCHER_KEY, "DEFAULT_NAMESPACE")
        return if (voucher != null) {
            Maybe.just(voucher)
        } else {
            Maybe.empty()
        }
    }

    companion object {

        private const val SEASONAL_VOUCHER_KEY: String = "SEASONAL_VOUCHER_KEY"
    }
}
