/*
 * Declares the Retrofit HTTP endpoints for payments. Retrofit builds the implementation, fills the
 * {country} and {id} path segments from @Path arguments, appends @Query values and sets @Header
 * values. Each method returns an RxJava Single that emits the decoded response body once. Some
 * list endpoints wrap their items in CollectionOfItems, while fetchClientKeys decodes a bare list.
 * The x-filter-subscription header carries the caller's subscriptionId on the box-status, pay-now
 * and top-up calls.
 */
package com.zendemex.data.payment.datasource

import com.zendemex.data.payment.CollectionOfItems
import com.zendemex.data.payment.datasource.model.PayNowStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentBalanceRaw
import com.zendemex.data.payment.datasource.model.PaymentBoxStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentChangeRequestRaw
import com.zendemex.data.payment.datasource.model.PaymentChangeStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentClientKeyRaw
import com.zendemex.data.payment.datasource.model.PaymentIdealIssuerResultRaw
import com.zendemex.data.payment.datasource.model.PaymentOptionRaw
import com.zendemex.data.payment.datasource.model.PaymentRaw
import com.zendemex.data.payment.datasource.model.PaymentStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentTokenVerificationRaw
import com.zendemex.data.payment.datasource.model.PaymentVerificationRequestRaw
import com.zendemex.data.payment.datasource.model.TopUpEligibilityDetailsRaw
import com.zendemex.data.payment.datasource.model.TopUpRequestRaw
import com.zendemex.data.payment.datasource.model.TopUpResponseRaw
import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * A raw interface for payment api.
 * All the data is the raw domain data, use payment repository instead.
 */
interface PaymentApi {

    @GET("checkout/{country}/payment/methods")
    fun fetchPaymentTypes(
        @Path("country") country: String,
        @Query("scenario") scenario: String
    ): Single<CollectionOfItems<PaymentOptionRaw>>

    /**
     * This endpoint has no country segment, so the balance is selected only by the two query
     * parameters.
     */
    @GET("payments/balance")
    fun fetchBalance(
        @Query("delivery_date") deliveryDate: String,
        @Query("business_unit") businessUnit: String
    ): Single<PaymentBalanceRaw>

    @GET("payments/{country}/customers")
    fun fetchPayments(
        @Path("country") country: String
    ): Single<CollectionOfItems<PaymentRaw>>

    @GET("payments-status/{country}/subscription/{id}/payment-change-status")
    fun fetchPaymentStatus(
        @Path("country") country: String,
        @Path("id") id: String
    ): Single<PaymentStatusRaw>

    @GET("payments/v1/getboxstatus")
    fun fetchPaymentBoxStatus(
        @Header("x-filter-subscription") subscriptionId: String,
        @Query("hfWeek") hfWeek: String?
    ): Single<PaymentBoxStatusRaw>

    /**
     * Handles the header and the optional hfWeek the same way as fetchPaymentBoxStatus, but is
     * sent as a POST with no body.
     */
    @POST("payments/v1/paynow")
    fun performPayment(
        @Header("x-filter-subscription") subscriptionId: String,
        @Query("hfWeek") hfWeek: String?
    ): Single<PayNowStatusRaw>

    /**
     * Shares its path and response type with verifyPayment; only the body type differs, so both
     * calls reach the same endpoint.
     */
    @POST("payments/{country}/change")
    fun getHasPaymentFailed(
        @Body paymentChangeRequest: PaymentChangeRequestRaw,
        @Path("country") country: String
    ): Single<PaymentChangeStatusRaw>

    @GET("payments/v2/client-keys")
    fun fetchClientKeys(@Query("countryCode") countryCode: String): Single<List<PaymentClientKeyRaw>>

    @POST("payments/{country}/change")
    fun verifyPayment(
        @Body paymentVerificationRequest: PaymentVerificationRequestRaw,
        @Path("country") country: String
    ): Single<PaymentChangeStatusRaw>

    /**
     * This POST sends no body, path or query values.
     */
    @POST("payments/v1/checktokenstatus")
    fun verifyPaymentToken(): Single<PaymentTokenVerificationRaw>

    @POST
    fun makeDetails(
        @Url url: String,
        @Body details: RequestBody
    ): Single<PaymentChangeStatusRaw>

    @GET("payments/{country}/adyen/ideal/issuers")
    fun fetchIdealIssuers(@Path("country") country: String): Single<PaymentIdealIssuerResultRaw>

    @GET("payments/v1/topups/eligibilitydetails")
    fun fetchTopUpEligibilityDetails(): Single<TopUpEligibilityDetailsRaw>

    /**
     * The top-up details go in the body, while the subscription id travels in the header.
     */
    @POST("payments/topups")
    fun applyTopUpOption(
        @Header("x-filter-subscription") subscriptionId: String,
        @Body topUpRequestRaw: TopUpRequestRaw
    ): Single<TopUpResponseRaw>
}
