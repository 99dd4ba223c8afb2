/*
 * Declares the payment operations the domain layer calls: listing payment methods and types,
 * client keys, verification, top-up, pay-now, box payment status, balance and payment status.
 * Every operation returns an RxJava Single, so each call yields one value or one error and runs
 * only when subscribed. The interface also extends LogoutBehaviour.Async.
 */
package com.zendemex.domain.payment.repository

import com.zendemex.domain.payment.repository.model.PayNowStatus
import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.domain.payment.repository.model.PaymentBalance
import com.zendemex.domain.payment.repository.model.PaymentBoxStatus
import com.zendemex.domain.payment.repository.model.PaymentChangeRequest
import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.domain.payment.repository.model.PaymentClientKey
import com.zendemex.domain.payment.repository.model.PaymentIdealIssuerData
import com.zendemex.domain.payment.repository.model.PaymentOption
import com.zendemex.domain.payment.repository.model.PaymentStatus
import com.zendemex.domain.payment.repository.model.PaymentTokenVerification
import com.zendemex.domain.payment.repository.model.PaymentTypeScenario
import com.zendemex.domain.payment.repository.model.PaymentVerificationRequest
import com.zendemex.domain.payment.repository.model.TopUpEligibilityDetails
import com.zendemex.domain.payment.repository.model.TopUpRequest
import com.zendemex.domain.payment.repository.model.TopUpResponse
import com.zendemex.usecase.repository.LogoutBehaviour.Async
import io.reactivex.rxjava3.core.Single

interface PaymentRepository : Async {

    /**
     * The path and the untyped map pass through as given, so the caller chooses the target and
     * builds the payload.
     */
    fun makeDetails(paymentDetailsPath: String, detailsMap: Map<String, Any>): Single<PaymentChangeStatus>

    fun getClientKeys(country: String): Single<List<PaymentClientKey>>

    fun fetchPaymentTypes(countryCode: String, scenario: PaymentTypeScenario): Single<List<PaymentOption>>

    /**
     * forceFetch defaults to false, so a caller that leaves it out gets the implementation's
     * non-forced behaviour.
     */
    fun fetchPayments(
        country: String,
        forceFetch: Boolean = false
    ): Single<List<Payment>>

    /**
     * The request and the country are both required, and the answer comes back as the same
     * PaymentChangeStatus that makeDetails and verifyPayment return.
     */
    fun getHasPaymentFailed(paymentChangeRequest: PaymentChangeRequest, country: String): Single<PaymentChangeStatus>

    fun verifyPayment(verificationRequest: PaymentVerificationRequest, country: String): Single<PaymentChangeStatus>
    fun fetchIdealIssuers(country: String): Single<List<PaymentIdealIssuerData>>
    /**
     * Unlike most operations here, this one takes no country or subscription, so any scoping must
     * come from the implementation.
     */
    fun verifyPaymentToken(): Single<PaymentTokenVerification>

    /**
     * Fetch Top-Up eligibility.
     */
    fun fetchTopUpEligibilityDetails(): Single<TopUpEligibilityDetails>

    fun applyTopUpOption(subscriptionId: String, topUpRequest: TopUpRequest): Single<TopUpResponse>
    /**
     * The subscription and week strings are passed as they are; this interface does no format
     * check.
     */
    fun performPayment(subscriptionId: String, hfWeek: String): Single<PayNowStatus>
    /**
     * Unlike fetchPayments, forceFetch has no default here, so every caller must choose it.
     */
    fun fetchPaymentBoxStatus(
        subscriptionId: String,
        hfWeek: String,
        forceFetch: Boolean
    ): Single<PaymentBoxStatus>

    fun fetchBalance(deliveryDate: String, businessUnit: String): Single<PaymentBalance>

    fun getPaymentStatus(country: String, subscriptionId: String): Single<PaymentStatus>
}
