/*
 * Retrofit endpoints for single vouchers: a GET that loads one voucher by the code in its path,
 * and a POST that sends a voucher and returns the validation result.
 */
package com.zendemex.androidapp.data.voucher.datasource

import com.zendemex.androidapp.data.voucher.model.VoucherPost
import com.zendemex.androidapp.data.voucher.model.VoucherRaw
import com.zendemex.androidapp.data.voucher.model.VoucherValidationResultRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API surface for interacting with the Voucher API
 */
interface VoucherApi {
  /**
   * The leading slash makes this path resolve from the host root of the base URL, dropping any
   * path the base URL has.
   */
  @GET("/vouchers/{voucher_code}")
  fun fetchVoucherByCode(@Path("voucher_code") voucherCode: String): Single<VoucherRaw>

  @POST("/voucher/validate")
  fun validateVoucher(@Body voucher: VoucherPost): Single<VoucherValidationResultRaw>
}
