/*
 * Declares the Retrofit endpoints for payment methods, customer payments, payment-change status
 * and requests, box status, pay-now, client keys, balances, token checks and ideal issuers. Each
 * method returns an RxJava Single that emits one decoded response or an error. Path annotations
 * fill the {country} and {id} segments. Query and header annotations add request parameters, and
 * bodies are serialized by the converter the Retrofit instance is built with.
 */
package com.zendemex.androidapp.data.payment.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.payment.datasource.model.PayNowStatusRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentBalanceRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentBoxStatusRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentChangeRequestRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentChangeStatusRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentClientKeyRaw
import com.zendemex.data.payment.datasource.model.PaymentIdealIssuerResultRaw
import com.zendemex.data.payment.datasource.model.PaymentRaw
import com.zendemex.data.payment.datasource.model.PaymentStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentTokenVerificationRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentTypeRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentVerificationRequestRaw

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PaymentApi {

    /**
     * The scenario is sent as a query parameter, e.g. ?scenario=retry, while country fills the
     * path.
     */
    @GET("checkout/{country}/payment/methods")
    fun fetchPaymentTypes(
        @Path("country") country: String,
        @Query("scenario") scenario: String
    ): Single<CollectionOfItems<PaymentTypeRaw>>

    @GET("payments/{country}/customers")
    fun fetchPayments(
        @Path("country") country: String
    ): Single<CollectionOfItems<PaymentRaw>>

    @GET("payments-status/{country}/subscription/{id}/payment-change-status")
    fun fetchPaymentStatus(
        @Path("country") country: String,
        @Path("id") id: String
    ): Single<PaymentStatusRaw>

    /**
     * Uses the same POST path as verifyPayment; the two differ only in body type, and both decode
     * the reply as PaymentChangeStatusRaw.
     */
    @POST("payments/{country}/change")
    fun getHasPaymentFailed(
        @Body paymentChangeRequest: PaymentChangeRequestRaw,
        @Path("country") country: String
    ): Single<PaymentChangeStatusRaw>

    /**
     * The subscription goes in the x-filter-subscription header and the week in the hfWeek query,
     * the same way as in performPayment.
     */
    @GET("payments/v1/getboxstatus")
    fun fetchPaymentBoxStatus(
        @Header("x-filter-subscription") subscriptionId: String,
        @Query("hfWeek") hfWeek: String
    ): Single<PaymentBoxStatusRaw>

    @POST("payments/v1/paynow")
    fun performPayment(
        @Header("x-filter-subscription") subscriptionId: String,
        @Query("hfWeek") hfWeek: String
    ): Single<PayNowStatusRaw>

    /**
     * The response must decode as a top-level array, unlike the list endpoints above, which are
     * wrapped in CollectionOfItems.
     */
    @GET("payments/v2/client-keys")
    fun fetchClientKeys(
        @Query("countryCode") country: String
    ): Single<Array<PaymentClientKeyRaw>>

    @POST("payments/{country}/change")
    fun verifyPayment(
        @Body verificationRequestRaw: PaymentVerificationRequestRaw,
        @Path("country") country: String
    ): Single<PaymentChangeStatusRaw>

    /**
     * The query keys are snake_case, so a call sends delivery_date=...&business_unit=...
     */
    @GET("payments/balance")
    fun fetchBalance(
        @Query("delivery_date") deliveryDate: String,
        @Query("business_unit") businessUnit: String
    ): Single<PaymentBalanceRaw>

    /**
     * This method sends a POST with no parameters and no body.
     */
    @POST("payments/v1/checktokenstatus")
    fun verifyPaymentToken(): Single<PaymentTokenVerificationRaw>

    @POST
    fun makeDetails(
        @Url requestUrl: String,
        @Body detailsMap: Map<String, @JvmSuppressWildcards Any>
    ): Single<PaymentChangeStatusRaw>

    @GET("payments/{country}/adyen/ideal/issuers")
    fun fetchIdealIssuers(@Path("country") country: String): Single<PaymentIdealIssuerResultRaw>
}
