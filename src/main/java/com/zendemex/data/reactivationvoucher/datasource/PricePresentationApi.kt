/*
 * Declares the Retrofit call for discount communication, where the voucher code fills the path
 * segment and the SKU string goes in the skus query parameter.
 */
package com.zendemex.data.reactivationvoucher.datasource

import com.zendemex.data.reactivationvoucher.DiscountCommunicationRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PricePresentationApi {
    @GET("price-presentation/discount_communication/voucher/{voucher_code}")
    fun fetchDiscountCommunicationForVoucher(
        @Path("voucher_code") voucherCode: String,
        @Query("skus") skus: String,
    ): Single<DiscountCommunicationRaw>
}
