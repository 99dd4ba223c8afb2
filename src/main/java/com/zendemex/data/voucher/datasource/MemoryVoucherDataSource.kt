/*
 * Caches voucher data in two forms: full VoucherRaw objects in a dedicated namespace, each keyed
 * by its own code, and one current voucher code under a fixed key. Readers follow a voucher
 * through the cache's item stream, and clear wipes both forms.
 */
package com.zendemex.data.voucher.datasource

import com.zendemex.data.voucher.model.VoucherRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class MemoryVoucherDataSource constructor(
    private val cache: Cache
) {
    companion object {
        private const val KEY_VOUCHER = "KEY_VOUCHER"

        private const val VOUCHERS_NAMESPACE = "VOUCHERS_NAMESPACE"
    }

    /**
     * The stream is keyed by the same code that setVoucher uses and carries a Result typed with
     * EmptyCacheError.
     */
    fun getVoucherObservable(voucherCode: String): Observable<Result<VoucherRaw, Cache.EmptyCacheError>> {
        return cache.getItem(voucherCode, VOUCHERS_NAMESPACE)
    }

    fun setVoucher(voucher: VoucherRaw) {
        cache.put(voucher.voucherCode, voucher, VOUCHERS_NAMESPACE)
    }

    fun clear(): Completable {
        return Completable.fromAction {
            // blockingAwait runs the key removal synchronously inside this action. The fixed key
            // is therefore gone before the namespace is cleared, and a failure there fails clear.
            removeVoucher().blockingAwait()
            cache.clearNamespace(VOUCHERS_NAMESPACE)
        }
    }

    fun removeVoucher(): Completable {
        return Completable.fromAction { cache.remove(KEY_VOUCHER) }
    }

    fun writeVoucherCode(voucherCode: String): Completable {
        return Completable.fromAction { cache.put(KEY_VOUCHER, voucherCode) }
    }

    /**
     * When no code is stored, the read emits an empty string rather than an error.
     */
    fun readVoucherCode(): Single<String> {
        return Single.fromCallable {
            cache.get<String>(KEY_VOUCHER, "DEFAULT_NAMESPACE")?.let { voucherCode ->
                voucherCode
            } ?: ""
        }
    }
}
