/*
 * Wraps PaymentApi so callers pass domain-level arguments. Most methods forward their arguments
 * unchanged and return the API's Single as it is. Two methods adapt their input: fetchPaymentTypes
 * sends the scenario's value string, and makeDetails turns a map into a JSON request body using
 * the injected Json instance. No request is made until a caller subscribes to the returned Single.
 */
package com.zendemex.data.payment.datasource

import com.zendemex.data.payment.CollectionOfItems
import com.zendemex.data.payment.datasource.model.PaymentChangeRequestRaw
import com.zendemex.data.payment.datasource.model.PaymentChangeStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentOptionRaw
import com.zendemex.data.payment.datasource.model.PaymentVerificationRequestRaw
import com.zendemex.data.payment.datasource.model.TopUpRequestRaw
import com.zendemex.domain.payment.repository.model.PaymentTypeScenario
import com.zendemex.serialization.AnySerializer
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A remote data source with wrapped function from [PaymentApi]
 */

class RemotePaymentDataSource(
    private val api: PaymentApi,
    private val json: Json,
) {

    fun fetchPaymentTypes(
        country: String,
        scenario: PaymentTypeScenario
    ): Single<CollectionOfItems<PaymentOptionRaw>> {
        return api.fetchPaymentTypes(country, scenario.value);
    }

    fun fetchPayments(country: String) = api.fetchPayments(country)

    fun fetchPaymentStatus(country: String, id: String) = api.fetchPaymentStatus(country, id)

    fun getHasPaymentFailed(
        paymentChangeRequest: PaymentChangeRequestRaw,
        country: String
    ) = api.getHasPaymentFailed(paymentChangeRequest, country)

    /**
     * hfWeek is non-null here, so every box-status request sent through this class carries an
     * hfWeek query parameter, even though PaymentApi accepts null.
     */
    fun fetchPaymentBoxStatus(subscriptionId: String, hfWeek: String) = api.fetchPaymentBoxStatus(
        subscriptionId,
        hfWeek
    )

    fun fetchBalance(deliveryDate: String, businessUnit: String) = api.fetchBalance(
        deliveryDate, businessUnit
    )

    fun performPayment(subscriptionId: String, hfWeek: String) = api.performPayment(
        subscriptionId,
        hfWeek
    )

    fun fetchClientKeys(country: String) = api.fetchClientKeys(country)

    fun verifyPayment(
        verificationRequestRaw: PaymentVerificationRequestRaw,
        country: String
    ) = api.verifyPayment(verificationRequestRaw, country)

    fun verifyPaymentToken() = api.verifyPaymentToken()

    /**
     * Keys are encoded with the String serializer and values with AnySerializer, giving a JSON
     * object string. toRequestBody is called without a media type, so the body carries no
     * Content-Type of its own. Encoding runs when this method is called, so an encoding failure is
     * thrown to the caller instead of being emitted by the Single.
     */
    fun makeDetails(requestUrl: String, detailsMap: Map<String, Any>): Single<PaymentChangeStatusRaw> {
        return api.makeDetails(
            url = requestUrl,
            details = json
                .encodeToString(
                    MapSerializer(String.serializer(), AnySerializer),
                    detailsMap
                )
                .toRequestBody()
        )
    }

    fun fetchIdealIssuers(country: String) = api.fetchIdealIssuers(country)

    fun fetchTopUpEligibilityDetails() = api.fetchTopUpEligibilityDetails()

    /**
     * Named arguments keep subscriptionId in the header slot and the request in the body.
     */
    fun applyTopUpOption(
        subscriptionId: String,
        topUpRequestRaw: TopUpRequestRaw
    ) = api.applyTopUpOption(subscriptionId = subscriptionId, topUpRequestRaw = topUpRequestRaw)
}
