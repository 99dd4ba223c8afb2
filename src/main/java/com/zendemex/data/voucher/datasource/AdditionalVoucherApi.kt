/*
 * Declares the Retrofit endpoints for a subscription's additional vouchers. Both calls share one
 * path keyed by the subscription id: GET lists the vouchers and POST applies one.
 */
package com.zendemex.data.voucher.datasource

import com.zendemex.data.voucher.model.AdditionalVoucherPost
import com.zendemex.data.voucher.model.AdditionalVoucherRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AdditionalVoucherApi {

    @GET("/voucher-service/subscriptions/{subscriptionId}/additional_vouchers")
    fun getVouchers(@Path("subscriptionId") subscriptionId: String): Single<List<AdditionalVoucherRaw>>

    /**
     * The voucher travels as a serialized request body. Completable only reports success or
     * failure and yields no response value.
     */
    @POST("/voucher-service/subscriptions/{subscriptionId}/additional_vouchers")
    fun applyVoucher(
        @Path("subscriptionId") subscriptionId: String,
        @Body voucher: AdditionalVoucherPost
    ): Completable
}
