/*
 * Declares the Retrofit endpoint for discount communication. The voucher code is substituted into
 * the URL path and the SKU is sent as the skus query parameter, and the response arrives as one
 * RxJava Single.
 */
package com.zendemex.androidapp.data.reactivationvoucher.datasource

import com.zendemex.androidapp.data.reactivationvoucher.DiscountCommunicationRaw

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PricePresentationApi {
    @GET("price-presentation/discount_communication/voucher/{voucher_code}")
    fun fetchDiscountCommunicationForVoucher(
        @Path("voucher_code") voucherCode: String,
        @Query("skus") sku: String,
    ): Single<DiscountCommunicationRaw>
}
