/*
 * Builds a payment verification request and sends it through PaymentRepository. get picks the
 * subscription source by workflow and zips it with the first customer value. toRequest then turns
 * that pair into a Braintree request for PayPal or Braintree card data, or into an Adyen request
 * for any other data. Two private extensions supply the Adyen method type and the billing address.
 * The configured country gives both the request language and the lowercase code passed to
 * verifyPayment.
 */
package com.zendemex.features.paymentmethods.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.BillingAddress
import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.domain.payment.repository.model.PaymentData
import com.zendemex.domain.payment.repository.model.PaymentVerificationRequest
import com.zendemex.domain.payment.repository.model.PaymentVerificationRequest.PaymentMethod
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentInactiveSubscriptionUseCase
import com.zendemex.features.paymentmethods.ui.model.PaymentMethodWorkflow
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Sends the new payment data for verification, for the active subscription (or the inactive one
 * when reactivating), with the customer's e-mail, billing address, language and time zone.
 */
class PaymentVerificationUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val paymentRepository: PaymentRepository,
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getCurrentInactiveSubscriptionUseCase: GetCurrentInactiveSubscriptionUseCase,
) : UseCase<PaymentVerificationUseCase.Params, PaymentChangeStatus> {

    override fun get(params: Params): Single<PaymentChangeStatus> {
        // The when is used as a value with no else, so it compiles only while these branches cover
        // every PaymentMethodWorkflow case.
        val subscription = when (params.paymentWorkflow) {
            PaymentMethodWorkflow.REACTIVATION -> getCurrentInactiveSubscriptionUseCase.get(Unit)
            PaymentMethodWorkflow.CHANGE -> getCurrentActiveSubscriptionUseCase.get(Unit)
        }
        // zip emits only after both sources succeed, and an error in either one fails the result
        // before verifyPayment is called. firstOrError keeps the first customer value and fails if
        // the source completes with none.
        return Single.zip(subscription, customerRepository.getCustomer().firstOrError()) { sub, customer ->
            toRequest(params, sub, customer.email)
        }.flatMap { request ->
            paymentRepository.verifyPayment(request, configurationRepository.country.code.lowercase())
        }
    }

    /**
     * All three branches share the address, origin URL, subscription id, workflow value, language,
     * email and offset. They differ only in the request class and the method constant, and
     * Braintree requests also get the nonce.
     */
    private fun toRequest(params: Params, subscription: Subscription, email: String): PaymentVerificationRequest {
        val billingAddress = subscription.billingAddress.toBillingAddress()
        val languageCode = configurationRepository.country.language
        val timeZoneOffset = dateTimeUtils.getTimeZoneOffset()
        val workflow = params.paymentWorkflow.value
        // Both Braintree branches pass nonce.orEmpty(), so a null nonce is sent as an empty string
        // rather than null.
        return when (val data = params.paymentVerificationData) {
            is PaymentData.PayPal -> PaymentVerificationRequest.BraintreeRequest(
                data, billingAddress, params.originUrl, subscription.id.toInt(), workflow,
                PaymentMethod.BRAINTREE_PAYPAL, languageCode, email, timeZoneOffset, data.nonce.orEmpty(),
            )
            is PaymentData.BraintreeCreditCard -> PaymentVerificationRequest.BraintreeRequest(
                data, billingAddress, params.originUrl, subscription.id.toInt(), workflow,
                PaymentMethod.BRAINTREE_CREDIT_CARD, languageCode, email, timeZoneOffset, data.nonce.orEmpty(),
            )
            else -> PaymentVerificationRequest.AdyenRequest(
                data, billingAddress, params.originUrl, subscription.id.toInt(), workflow,
                data.toAdyenPaymentMethod(), languageCode, email, timeZoneOffset,
            )
        }
    }

    /**
     * PayPal and Braintree card data never reach here, because toRequest handles them first. Any
     * other data that is not Ideal, Sepa, Klarna or Bancontact is sent as ADYEN_CREDIT_CARD.
     */
    private fun PaymentData.toAdyenPaymentMethod(): PaymentMethod = when (this) {
        is PaymentData.Ideal -> PaymentMethod.ADYEN_IDEAL
        is PaymentData.Sepa -> PaymentMethod.ADYEN_SEPA
        is PaymentData.Klarna -> PaymentMethod.ADYEN_KLARNA
        is PaymentData.Bancontact -> PaymentMethod.ADYEN_BANCONTACT
        else -> PaymentMethod.ADYEN_CREDIT_CARD
    }

    /**
     * The address fields are copied in BillingAddress's constructor order, with country passed
     * both whole and as iso2Code. An empty id becomes "0" and then 0, while "42" gives 42. A
     * non-numeric id makes toInt throw NumberFormatException.
     */
    private fun CustomerAddress.toBillingAddress() =
        BillingAddress(
            firstName,
            lastName,
            address1,
            address1No,
            address1Street,
            city,
            country,
            id.ifEmpty { "0" }.toInt(),
            postcode,
            country.iso2Code,
            phone,
            isBilling
        )

    /**
     * The payment data chooses the request type and method, and the workflow chooses the
     * subscription and supplies the value sent. originUrl is passed through unchanged.
     */
    data class Params(
        val paymentVerificationData: PaymentData,
        val originUrl: String,
        val paymentWorkflow: PaymentMethodWorkflow,
    )
}
