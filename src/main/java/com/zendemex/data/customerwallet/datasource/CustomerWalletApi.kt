/*
 * Declares the customer wallet service's HTTP endpoints for Retrofit, which builds the
 * implementation. Each call returns an RxJava type that sends the request when subscribed. Wallet
 * and offer data come back as raw models, while discount selection only reports completion or
 * error.
 */
package com.zendemex.data.customerwallet.datasource

import com.zendemex.data.customerwallet.model.OfferDistributionRaw
import com.zendemex.data.customerwallet.model.StandaloneWalletRaw
import com.zendemex.domain.customerwallet.model.DiscountSelectionRequestRaw
import com.zendemex.data.customerwallet.model.OfferDistributionRequestRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerWalletApi {
    /**
     * Paths start with a slash, so Retrofit resolves them against the host root and ignores any
     * path in the base URL. Int and Boolean arguments are sent as their string forms.
     */
    @GET("/customer-wallet/v1/standalone")
    fun getStandaloneWallet(
        @Query("customerPlanID") customerPlanId: String,
        @Query("subscription") subscriptionId: String,
        @Query("defaultProductSKU") defaultProductSku: String,
        @Query("legacyVoucherCode") legacyVoucherCode: String,
        @Query("legacyVoucherShippedDiscountedBoxes") legacyVoucherShippedDiscountedBoxes: Int,
        @Query("amazonPrimeEnabled") amazonPrimeEnabled: Boolean,
        @Query("include") include: String
    ): Single<StandaloneWalletRaw>

    /**
     * The request model goes in the body, but the plan, subscription, flag and include values
     * still travel as query parameters.
     */
    @POST("/customer-wallet/v1/offer-distribution")
    fun getOfferDistribution(
        @Query("customerPlanID") customerPlanId: String,
        @Query("subscription") subscriptionId: String,
        @Query("amazonPrimeEnabled") amazonPrimeEnabled: Boolean,
        @Query("include") include: String,
        @Body body: OfferDistributionRequestRaw
    ): Single<OfferDistributionRaw>

    @POST("/customer-wallet/v1/selection")
    fun selectDiscount(@Body discountSelectionRequestRaw: DiscountSelectionRequestRaw): Completable
}
