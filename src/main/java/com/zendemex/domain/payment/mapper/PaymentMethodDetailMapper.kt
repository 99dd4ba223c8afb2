/*
 * Turns the optional payment details of a subscription into one display string. PayPal and Klarna
 * show an email, SEPA and iDEAL show the IBAN, and card-style types (credit card and Bancontact)
 * go through a localized template with the card number filled in. A missing or unspecified method
 * gets a localized default text.
 */
package com.zendemex.domain.payment.mapper

import com.zendemex.domain.payment.repository.model.PaymentDetails
import com.zendemex.localisation.StringProvider

class PaymentMethodDetailMapper(
    private val stringProvider: StringProvider
) {

    /**
     * There is no else branch, so the expression must cover every PaymentDetails subtype plus
     * null; adding a subtype means adding a case here.
     */
    fun apply(paymentDetails: PaymentDetails?): String = when (paymentDetails) {
        is PaymentDetails.Paypal -> {
            paymentDetails.email
        }
        is PaymentDetails.SEPA -> {
            paymentDetails.iban
        }
        is PaymentDetails.CreditCard -> {
            getCreditCardLabel(paymentDetails.cardNumber)
        }
        is PaymentDetails.Klarna -> {
            paymentDetails.shopperEmail
        }
        is PaymentDetails.Ideal -> {
            paymentDetails.iban
        }
        is PaymentDetails.Bancontact -> {
            getCreditCardLabel(paymentDetails.cardNumber)
        }
        null, PaymentDetails.Unspecified -> {
            stringProvider.getString("chargeAtMealSelection.paymentDetail.details.default")
        }
    }

    /**
     * Masked input such as "**** **** 1234" loses every asterisk to become "  1234", is trimmed to
     * "1234", and then replaces [CARD_NUMBER] in the template. An empty input returns "" without
     * any string lookup.
     */
    private fun getCreditCardLabel(cardNumberWithUnknownCharacters: String): String {
        return if (cardNumberWithUnknownCharacters.isNotEmpty()) {
            val cardNumber = cardNumberWithUnknownCharacters
                .replace("*", "")
                .trim()
            stringProvider.getString("chargeAtMealSelection.paymentDetail.details.creditCard")
                .replace(CARD_NUMBER_PLACEHOLDER, cardNumber)
        } else {
            ""
        }
    }

    companion object {
        private const val CARD_NUMBER_PLACEHOLDER = "[CARD_NUMBER]"
    }
}
