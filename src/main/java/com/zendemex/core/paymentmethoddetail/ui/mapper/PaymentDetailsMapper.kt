/*
 * Converts a use-case payment method type into the matching repository PaymentDetails model, one
 * case per subtype, copying over the single identifying field each case carries.
 */
package com.zendemex.core.paymentmethoddetail.ui.mapper

import com.zendemex.domain.payment.GetPaymentDetailUseCase
import com.zendemex.domain.payment.repository.model.PaymentDetails

class PaymentDetailsMapper {

    fun mapToPaymentDetails(
        paymentMethodType: GetPaymentDetailUseCase.PaymentMethodType
    ): PaymentDetails {
        // Used as an expression with no else branch, so each PaymentMethodType subtype needs its
        // own case here for this to compile.
        return when (paymentMethodType) {
            is GetPaymentDetailUseCase.PaymentMethodType.CreditCard -> {
                PaymentDetails.CreditCard(paymentMethodType.cardNumber)
            }

            is GetPaymentDetailUseCase.PaymentMethodType.Sepa -> {
                PaymentDetails.SEPA(paymentMethodType.iban)
            }

            is GetPaymentDetailUseCase.PaymentMethodType.Ideal -> {
                // Ideal carries an IBAN just like Sepa, but it maps to its own Ideal type rather
                // than SEPA.
                PaymentDetails.Ideal(paymentMethodType.iban)
            }

            is GetPaymentDetailUseCase.PaymentMethodType.PayPal -> {
                PaymentDetails.Paypal(paymentMethodType.email)
            }

            is GetPaymentDetailUseCase.PaymentMethodType.Klarna ->{
                PaymentDetails.Klarna(paymentMethodType.shopperEmail)
            }

            is GetPaymentDetailUseCase.PaymentMethodType.Bancontact -> {
                // Bancontact passes a card number like CreditCard does, but the result stays a
                // distinct Bancontact type.
                PaymentDetails.Bancontact(paymentMethodType.cardNumber)
            }

            is GetPaymentDetailUseCase.PaymentMethodType.Unspecified -> PaymentDetails.Unspecified
        }

    }
}
