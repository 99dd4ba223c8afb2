/*
 * Declares the Retrofit GET endpoint that fetches an on-site voucher, sending plan id and type as
 * query parameters.
 */
package com.zendemex.data.reactivationvoucher.datasource

import com.zendemex.data.reactivationvoucher.datasource.model.OnSiteVoucherRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface OnSiteVoucherProviderApi {
    @GET("reactivation-voucher-provider/voucher")
    fun fetchVoucher(
        @Query("plan-id") planId: String,
        @Query("type") type: String,
    ): Single<OnSiteVoucherRaw>
}
