/*
 * Forwards each payment call to PaymentApi with the same arguments and returns the Retrofit Single
 * unchanged, adding no caching, retries or mapping. The only conversion is in fetchPaymentTypes,
 * which sends the scenario's value string. Because these Singles come straight from Retrofit, no
 * request is made until a caller subscribes, and each subscription issues a new request.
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
import com.zendemex.domain.payment.repository.model.PaymentTypeScenario

import io.reactivex.rxjava3.core.Single

class RemotePaymentDataSource(private val api: PaymentApi) {

    /**
     * scenario.value becomes the "scenario" query parameter of the methods endpoint.
     */
    fun fetchPaymentTypes(country: String, scenario: PaymentTypeScenario): Single<CollectionOfItems<PaymentTypeRaw>> =
        api.fetchPaymentTypes(country, scenario.value)

    fun fetchPayments(country: String): Single<CollectionOfItems<PaymentRaw>> =
        api.fetchPayments(country)

    fun fetchPaymentStatus(country: String, id: String): Single<PaymentStatusRaw> =
        api.fetchPaymentStatus(country, id)

    /**
     * The argument order matches the API: the request body first, then the country for the path.
     */
    fun getHasPaymentFailed(paymentChangeRequest: PaymentChangeRequestRaw, country: String): Single<PaymentChangeStatusRaw> =
        api.getHasPaymentFailed(paymentChangeRequest, country)

    /**
     * subscriptionId is sent as a request header, not in the path.
     */
    fun fetchPaymentBoxStatus(subscriptionId: String, hfWeek: String): Single<PaymentBoxStatusRaw> =
        api.fetchPaymentBoxStatus(subscriptionId, hfWeek)

    fun fetchBalance(deliveryDate: String, businessUnit: String): Single<PaymentBalanceRaw> =
        api.fetchBalance(deliveryDate, businessUnit)

    fun performPayment(subscriptionId: String, hfWeek: String): Single<PayNowStatusRaw> =
        api.performPayment(subscriptionId, hfWeek)
    
    fun fetchClientKeys(country: String): Single<Array<PaymentClientKeyRaw>> =
        api.fetchClientKeys(country)

    /**
     * This posts to the same change endpoint as getHasPaymentFailed, but with a verification body.
     */
    fun verifyPayment(verificationRequestRaw: PaymentVerificationRequestRaw, country: String): Single<PaymentChangeStatusRaw> =
        api.verifyPayment(verificationRequestRaw, country)

    fun verifyPaymentToken(): Single<PaymentTokenVerificationRaw> = api.verifyPaymentToken()

    fun makeDetails(requestUrl: String, detailsMap: Map<String, Any>): Single<PaymentChangeStatusRaw> =
     api.makeDetails(requestUrl, detailsMap)
     

    fun fetchIdealIssuers(country: String): Single<PaymentIdealIssuerResultRaw> =
        api.fetchIdealIssuers(country)
}
