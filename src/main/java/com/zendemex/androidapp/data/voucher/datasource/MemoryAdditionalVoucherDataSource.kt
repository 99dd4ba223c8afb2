/*
 * Keeps a single additional voucher code in the shared in-memory cache under one fixed key, and
 * lets callers write, read and clear that key.
 */
package com.zendemex.androidapp.data.voucher.datasource

import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class MemoryAdditionalVoucherDataSource internal constructor(private val cache: Cache) {

  fun clear(): Completable {
    return Completable.fromAction {
      cache.remove(KEY_ADDITIONAL_VOUCHER)
    }
  }

  fun writeVoucherCode(voucherCode: String) {
    // Writes at once on the caller's thread, unlike clear and read, which act only when
    // subscribed.
    cache.put(KEY_ADDITIONAL_VOUCHER, voucherCode)
  }

  fun readVoucherCode(): Single<String> {
    return Single.fromCallable {
      // A missing entry reads as an empty string, not as an error.
      cache.get(KEY_ADDITIONAL_VOUCHER, DEFAULT_NAMESPACE) as String? ?: ""
    }
  }

  companion object {
    private const val KEY_ADDITIONAL_VOUCHER = "KEY_ADDITIONAL_VOUCHER"
    private const val DEFAULT_NAMESPACE = "DEFAULT_NAMESPACE"
  }
}
