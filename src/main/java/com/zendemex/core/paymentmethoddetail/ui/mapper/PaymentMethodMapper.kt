/*
 * Turns payment details into the short label shown for a payment method, using localised strings
 * for card numbers and for the default text.
 */
package com.zendemex.core.paymentmethoddetail.ui.mapper

import com.zendemex.domain.payment.repository.model.PaymentDetails
import com.zendemex.localisation.StringProvider

class PaymentMethodMapper(private val stringProvider: StringProvider) {
    fun apply(details: PaymentDetails?): String = when (details) {
        is PaymentDetails.Bancontact -> getCreditCardLabel(details.cardNumber)
        is PaymentDetails.CreditCard -> getCreditCardLabel(details.cardNumber)
        is PaymentDetails.Ideal -> details.iban
        is PaymentDetails.Paypal -> details.email
        is PaymentDetails.SEPA -> details.iban
        is PaymentDetails.Klarna -> details.shopperEmail
        // Unspecified and null details both get the default label.
        PaymentDetails.Unspecified, null -> stringProvider.getString("chargeAtMealSelection.paymentDetail.details.default")
    }

    /**
     * Asterisks are stripped and the rest trimmed, so "**** 1234" fills [CARD_NUMBER] as "1234";
     * an empty number gets the default label.
     */
    private fun getCreditCardLabel(creditCard: String) = if (creditCard.isNotEmpty()) {
        stringProvider.getString("chargeAtMealSelection.paymentDetail.details.creditCard")
            .replace("[CARD_NUMBER]", creditCard.replace("*", "").trim())
    } else {
        stringProvider.getString("chargeAtMealSelection.paymentDetail.details.default")
    }

    companion object
}
