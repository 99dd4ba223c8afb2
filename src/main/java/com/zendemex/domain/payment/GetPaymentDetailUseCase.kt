/*
 * Works out which stored payment method a subscription uses. The subscription's payment token id
 * and the customer's payment list are fetched together and matched by id, and the matching
 * payment's details are mapped to a PaymentMethodType that carries a label and the field that
 * identifies it.
 */
package com.zendemex.domain.payment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.domain.payment.repository.model.PaymentDetails
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Finds the payment method of a subscription among the customer's payments and tells which kind
 * it is, with the field that identifies it.
 */
class GetPaymentDetailUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val paymentRepository: PaymentRepository,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) : UseCase<GetPaymentDetailUseCase.Params, GetPaymentDetailUseCase.PaymentMethodType> {

    /**
     * Payment ids are Ints and the token id is a String, so each id is turned into decimal text
     * before the comparison. When nothing matches, the exception thrown inside the zipper becomes
     * the Single's error.
     */
    override fun get(params: Params): Single<PaymentMethodType> {
        // Both lookups must succeed; the zip fails if either source errors.
        return Single.zip(getPaymentId(params.subscriptionId), getPaymentMethods()) { paymentId, payments ->
            payments.firstOrNull { it.id.toString() == paymentId }
                ?: throw IllegalStateException("No PaymentMethod found matching paymentId = $paymentId")
        }.map { payment -> payment.details.toPaymentMethodType() }
    }

    /**
     * Only the first subscription emission is used. If the source completes without emitting,
     * firstOrError fails the Single.
     */
    private fun getPaymentId(subscriptionId: String): Single<String> =
        getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(subscriptionId, true))
            .firstOrError()
            .map { subscription -> subscription.paymentToken.id }

    /**
     * The payment list is fetched per country, so the country is loaded first and its code is
     * passed in lowercase.
     */
    private fun getPaymentMethods(): Single<List<Payment>> =
        configurationRepository.loadCountry()
            .flatMap { country -> paymentRepository.fetchPayments(country.code.lowercase()) }

    /**
     * The when has no else branch over the sealed PaymentDetails, so adding a subtype there fails
     * to compile until it gets a branch here.
     */
    private fun PaymentDetails.toPaymentMethodType(): PaymentMethodType = when (this) {
        is PaymentDetails.Paypal -> PaymentMethodType.PayPal(email)
        is PaymentDetails.SEPA -> PaymentMethodType.Sepa(iban)
        is PaymentDetails.CreditCard -> PaymentMethodType.CreditCard(cardNumber)
        is PaymentDetails.Klarna -> PaymentMethodType.Klarna(shopperEmail)
        is PaymentDetails.Ideal -> PaymentMethodType.Ideal(iban)
        is PaymentDetails.Bancontact -> PaymentMethodType.Bancontact(cardNumber)
        PaymentDetails.Unspecified -> PaymentMethodType.Unspecified
    }

    data class Params(val subscriptionId: String)

    /**
     * name is a fixed label for each subtype and does not depend on the payment's own data.
     */
    sealed class PaymentMethodType(val name: String) {
        class PayPal(val email: String) : PaymentMethodType("PayPal")

        class Sepa(val iban: String) : PaymentMethodType("SEPA")

        class Klarna(val shopperEmail: String) : PaymentMethodType("Klarna")

        class Ideal(val iban: String) : PaymentMethodType("iDEAL")

        class Bancontact(val cardNumber: String) : PaymentMethodType("Bancontact")

        class CreditCard(val cardNumber: String) : PaymentMethodType("CreditCard")

        object Unspecified : PaymentMethodType("")
    }
}
