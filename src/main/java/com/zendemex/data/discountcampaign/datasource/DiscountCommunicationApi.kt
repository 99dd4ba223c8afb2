/*
 * Declares a Retrofit endpoint that loads a customer's marketing discount campaign, emitting it
 * once as a DiscountCampaignRaw.
 */
package com.zendemex.data.discountcampaign.datasource

import com.zendemex.data.discountcampaign.datasource.model.DiscountCampaignRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API for loading the marketing discount campaign of a customer
 */
@JvmSuppressWildcards
interface DiscountCommunicationApi {

    @GET("customer-benefits/benefits/campaigns/marketing?category=crm")
    fun fetchDiscountCampaign(
        @Query("subscription") subscriptionId: String,
        @Query("customer_id") customerId: String,
        @Query("voucher_code") voucher_code: String
    ): Single<DiscountCampaignRaw>
}
