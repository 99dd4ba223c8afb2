/*
 * Caches voucher objects in their own cache namespace, each under its voucher code, and separately
 * keeps one current voucher code under a fixed key. The Completable and Single methods wait until
 * they are subscribed to touch the cache, while setVoucher writes at once.
 */
package com.zendemex.androidapp.data.voucher.datasource

import com.zendemex.androidapp.data.voucher.model.VoucherRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class MemoryVoucherDataSource internal constructor(private val cache: Cache) {

  fun getVoucherObservable(voucherCode: String): Observable<Result<VoucherRaw, Cache.EmptyCacheError>> {
    // Subscribers get the cached voucher for this code as a Result, or Cache.EmptyCacheError when
    // none is stored.
    return cache.getItem(voucherCode, VOUCHERS_NAMESPACE)
  }

  fun setVoucher(voucher: VoucherRaw) {
    cache.put(voucher.voucherCode, voucher, VOUCHERS_NAMESPACE)
  }

  fun clear(): Completable {
    return Completable.fromAction {
      // The key removal runs synchronously inside this action, so it finishes before the namespace
      // is wiped. An error from it fails the returned Completable.
      removeVoucher().blockingAwait()
      cache.clearNamespace(VOUCHERS_NAMESPACE)
    }
  }

  fun removeVoucher(): Completable {
    return Completable.fromAction {
      cache.remove(KEY_VOUCHER)
    }
  }

  fun writeVoucherCode(voucherCode: String): Completable {
    return Completable.fromAction {
      cache.put(KEY_VOUCHER, voucherCode)
    }
  }

  fun readVoucherCode(): Single<String> {
    return Single.fromCallable {
      cache.get(KEY_VOUCHER, DEFAULT_NAMESPACE) as String? ?: ""
    }
  }

  companion object {
    private const val VOUCHERS_NAMESPACE = "VOUCHERS_NAMESPACE"
    private const val KEY_VOUCHER = "KEY_VOUCHER"
    private const val DEFAULT_NAMESPACE = "DEFAULT_NAMESPACE"
  }
}
