/*
 * Forwards subscription voucher calls to the API without caching, and wraps the raw code string in
 * the post model before sending it.
 */
package com.zendemex.androidapp.data.voucher.datasource

import com.zendemex.androidapp.data.voucher.model.AdditionalVoucherPost
import com.zendemex.androidapp.data.voucher.model.AdditionalVoucherRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteAdditionalVoucherDataSource internal constructor(private val additionalVoucherApi: AdditionalVoucherApi) {

  fun applyVoucher(subscriptionId: String, voucher: String): Completable {
    // Each call goes straight to the API, so applying the same code twice sends two requests.
    return additionalVoucherApi.applyVoucher(subscriptionId, AdditionalVoucherPost(voucher))
  }

  fun getVouchers(subscriptionId: String): Single<List<AdditionalVoucherRaw>> {
    return additionalVoucherApi.getVouchers(subscriptionId)
  }
}
