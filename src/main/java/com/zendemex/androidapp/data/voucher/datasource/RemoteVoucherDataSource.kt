/*
 * Remote voucher source that passes both lookup by code and validation of a posted voucher
 * straight to VoucherApi, with no caching, mapping or error handling of its own.
 */
package com.zendemex.androidapp.data.voucher.datasource

import com.zendemex.androidapp.data.voucher.model.VoucherPost
import com.zendemex.androidapp.data.voucher.model.VoucherRaw
import com.zendemex.androidapp.data.voucher.model.VoucherValidationResultRaw
import io.reactivex.rxjava3.core.Single

class RemoteVoucherDataSource internal constructor(private val voucherApi: VoucherApi) {

  fun fetchVoucherByCode(voucherCode: String): Single<VoucherRaw> {
    return voucherApi.fetchVoucherByCode(voucherCode)
  }

  fun validateVoucher(voucherPost: VoucherPost): Single<VoucherValidationResultRaw> {
    return voucherApi.validateVoucher(voucherPost)
  }
}
