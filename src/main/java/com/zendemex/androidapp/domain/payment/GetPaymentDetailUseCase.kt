/*
 * Finds the payment method behind a subscription and turns it into a PaymentMethodType for
 * display. The subscription's payment token id and the country's payment list are loaded together
 * through zip, matched by id, and the match is then mapped by its type to PayPal, SEPA or credit
 * card. Any missing value along the way fails the Single with IllegalStateException.
 */
package com.zendemex.androidapp.domain.payment

import com.zendemex.androidapp.data.payment.datasource.model.Payment
import com.zendemex.androidapp.domain.repository.PaymentRepository
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Single

class GetPaymentDetailUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val paymentRepository: PaymentRepository,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) {

    fun build(params: String): Single<PaymentMethodType> {
        // The token id is a String and Payment ids are Ints, so the id goes through toInt. A
        // non-numeric id fails with NumberFormatException.
        return Single.zip(getPaymentId(params), getPaymentMethods()) { paymentId, paymentMethods ->
            paymentMethods.firstOrNull { it.id == paymentId.toInt() }
                ?: throw IllegalStateException("No PaymentMethod found matching paymentId = $paymentId")
        }.map { payment ->
            val paymentMethod = payment.details ?: throw IllegalStateException("Payment Details was null")
            when (payment.type ?: throw IllegalStateException("Payment Type was null")) {
                Payment.Type.PAYPAL -> PaymentMethodType.PayPal(
                    email = paymentMethod.payerEmail ?: throw IllegalStateException("payerEmail shouldn't be null for PayPal")
                )
                Payment.Type.SEPA -> PaymentMethodType.Sepa(
                    iban = paymentMethod.iban ?: throw IllegalStateException("IBAN shouldn't be null for SEPA")
                )
                Payment.Type.CREDITCARD -> PaymentMethodType.CreditCard(
                    cardNumber = paymentMethod.cardNumber ?: throw IllegalStateException("cardNumber shouldn't be null")
                )
            }
        }
    }

    private fun getPaymentId(subscriptionId: String): Single<String> {
        return getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(subscriptionId, true))
            .map { subscription ->
                subscription.paymentToken?.id
                    ?: throw IllegalStateException("payment token Id was null for subscriptionId = $subscriptionId")
            }
    }

    private fun getPaymentMethods(): Single<List<Payment>> {
        // Payments are fetched for the lowercased country code. A null code throws at the !!
        // operator.
        return configurationRepository.loadCountry()
            .flatMap { paymentRepository.fetchPayments(it.code!!.lowercase()) }
            .map { response -> response.items }
    }

    sealed class PaymentMethodType(val name: String) {
        class PayPal(val email: String): PaymentMethodType("PayPal")

        class Sepa(val iban: String): PaymentMethodType("SEPA")

        class CreditCard(cardNumber: String): PaymentMethodType("CreditCard") {

            private val rawCardNumber = cardNumber

            /**
             * The stored number is shown behind a fixed mask: a raw value of 1234 reads as ****
             * **** **** 1234.
             */
            val cardNumber: String
                get() = "**** **** **** $rawCardNumber"
        }
    }
}
