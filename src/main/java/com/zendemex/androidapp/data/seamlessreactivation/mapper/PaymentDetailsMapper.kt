/*
 * Converts the payment method type from the payment detail use case into the PaymentDetails model.
 * Each variant except Unspecified passes its one identifying field across.
 */
package com.zendemex.androidapp.data.seamlessreactivation.mapper

import com.zendemex.domain.payment.GetPaymentDetailUseCase
import com.zendemex.domain.payment.GetPaymentDetailUseCase.PaymentMethodType
import com.zendemex.domain.payment.repository.model.PaymentDetails

class PaymentDetailsMapper {

    /**
     * The when is an expression with no else branch, so adding a PaymentMethodType variant without
     * a matching branch here is a compile error.
     */
    fun mapToPaymentDetails(paymentMethodType: GetPaymentDetailUseCase.PaymentMethodType): PaymentDetails =
        when (paymentMethodType) {
            is PaymentMethodType.PayPal -> {
                PaymentDetails.Paypal(paymentMethodType.email)
            }
            is PaymentMethodType.CreditCard -> {
                PaymentDetails.CreditCard(paymentMethodType.cardNumber)
            }
            is PaymentMethodType.Ideal -> {
                // Ideal and Sepa both carry an IBAN but still map to distinct PaymentDetails
                // types.
                PaymentDetails.Ideal(paymentMethodType.iban)
            }
            is PaymentMethodType.Klarna -> {
                PaymentDetails.Klarna(paymentMethodType.shopperEmail)
            }
            is PaymentMethodType.Sepa -> {
                PaymentDetails.SEPA(paymentMethodType.iban)
            }
            is PaymentMethodType.Bancontact -> {
                // Bancontact passes a card number like CreditCard but keeps its own variant.
                PaymentDetails.Bancontact(paymentMethodType.cardNumber)
            }
            is PaymentMethodType.Unspecified -> {
                // Unspecified carries no data, so it maps to a single shared object.
                PaymentDetails.Unspecified
            }
        }
}
