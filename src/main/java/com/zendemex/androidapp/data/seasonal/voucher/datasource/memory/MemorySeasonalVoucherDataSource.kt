package com.zendemex.androidapp.data.seasonal.voucher.datasource.memory

import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/** Data source that stores and fetches temporary voucher data. */
class MemorySeasonalVoucherDataSource(private val cache: Cache) {

    /** Clears voucher code from the [cache]. */
    fun clear(): Completable = Completable.fromAction {
        cache.remove(SEASONAL_VOUCHER_KEY)
    }

    /** Writes [voucherCode] into the [cache]. */
    fun writeVoucher(voucherCode: String?): Completable =
        Completable.fromAction {
            // Null is ignored rather than stored, which keeps readVoucher able to treat any cached
            // value as a real code.
            voucherCode?.let {
                cache.put(SEASONAL_VOUCHER_KEY, it)
            }
        }

    /** Fetches a [Maybe] voucher code from the memory [cache]. */
    fun readVoucher(): Maybe<String> {
        // The cache is read when this method is called, not on subscription, so a Maybe held and
        // subscribed later may carry a stale value.
        return cache.get<String>(SEASONAL_VOUCHER_KEY, "DEFAULT_NAMESPACE")?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    private companion object {
        const val SEASONAL_VOUCHER_KEY = "SEASONAL_VOUCHER_KEY"
    }
}
