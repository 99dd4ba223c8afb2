/*
 * Keeps one voucher code in the shared cache under a fixed key. Writes happen immediately; reads
 * and removal are lazy Rx sources that touch the cache only when subscribed.
 */
package com.zendemex.data.voucher.datasource

import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class MemoryAdditionalVoucherDataSource internal constructor(
    private val cache: Cache
) {
    companion object {
        private const val KEY_ADDITIONAL_VOUCHER = "KEY_ADDITIONAL_VOUCHER"
    }

    fun writeVoucherCode(voucherCode: String) {
        cache.put(KEY_ADDITIONAL_VOUCHER, voucherCode)
    }

    /**
     * When nothing is stored under the key, the read emits an empty string instead of an error.
     */
    fun readVoucherCode(): Single<String> {
        return Single.fromCallable {
            cache.get<String>(KEY_ADDITIONAL_VOUCHER, "DEFAULT_NAMESPACE")?.let {
                voucherCode ->
                voucherCode
            } ?: ""
        }
    }

    fun clear(): Completable {
        return Completable.fromAction { cache.remove(KEY_ADDITIONAL_VOUCHER) }
    }
}
