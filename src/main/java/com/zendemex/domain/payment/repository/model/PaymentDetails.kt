package com.zendemex.domain.payment.repository.model

/**
 * What identifies a payment method to the customer: an email, an IBAN or a masked card number.
 */
sealed class PaymentDetails {
    data class Paypal(val email: String) : PaymentDetails()
    data class Ideal(val iban: String) : PaymentDetails()
    data class Klarna(val shopperEmail: String) : PaymentDetails()
    data class SEPA(val iban: String) : PaymentDetails()
    data class Bancontact(val cardNumber: String) : PaymentDetails()
    data class CreditCard(val cardNumber: String) : PaymentDetails()
    object Unspecified : PaymentDetails()
}
