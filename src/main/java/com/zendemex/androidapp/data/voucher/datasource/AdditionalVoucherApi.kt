/*
 * Declares the Retrofit endpoints for vouchers attached to a subscription. One posts a voucher and
 * the other lists the vouchers already applied, and both take the subscription id in the path.
 */
package com.zendemex.androidapp.data.voucher.datasource

import com.zendemex.androidapp.data.voucher.model.AdditionalVoucherPost
import com.zendemex.androidapp.data.voucher.model.AdditionalVoucherRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Additional Voucher API
 */
interface AdditionalVoucherApi {
  /**
   * The Completable only signals success or failure, so no response body is read.
   */
  @POST("/voucher-service/subscriptions/{subscriptionId}/additional_vouchers")
  fun applyVoucher(@Path("subscriptionId") subscriptionId: String,
                   @Body body: AdditionalVoucherPost): Completable

  @GET("/voucher-service/subscriptions/{subscriptionId}/additional_vouchers")
  fun getVouchers(@Path("subscriptionId") subscriptionId: String): Single<List<AdditionalVoucherRaw>>
}
