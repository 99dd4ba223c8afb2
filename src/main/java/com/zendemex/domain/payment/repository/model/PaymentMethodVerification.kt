/*
 * Lists verification labels, each pairing a provider with a payment method; value holds the string
 * form, such as "Adyen_Sepa" for ADYEN_SEPA.
 */
package com.zendemex.domain.payment.repository.model

enum class PaymentMethodVerification(
    val value: String,
) {
    BRAINTREE_PAYPAL("Braintree_Paypal"),
    BRAINTREE_CREDIT_CARD("Braintree_CreditCard"),
    BRAINTREE_APPLE_PAY("Braintree_ApplePay"),
    ADYEN_IDEAL("Adyen_IDeal"),
    ADYEN_SEPA("Adyen_Sepa"),
    ADYEN_CREDIT_CARD("Adyen_CreditCard"),
    ADYEN_BANCONTACT("Adyen_Bancontact"),
    ADYEN_KLARNA("Adyen_Klarna"),
}
