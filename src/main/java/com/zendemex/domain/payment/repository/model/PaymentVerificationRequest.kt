/*
 * Models a request to verify a payment as a sealed hierarchy with one variant per provider. Both
 * variants override the nine shared fields and pass them up, so callers can read them from the
 * base type. They only need to match on the variant for provider-specific data, such as the
 * Braintree nonce.
 */
package com.zendemex.domain.payment.repository.model

/**
 * Because the class is sealed, a when over this type must cover BraintreeRequest and AdyenRequest
 * and needs no else branch.
 */
sealed class PaymentVerificationRequest(
    open val paymentData: PaymentData,
    open val billingAddress: BillingAddress,
    open val origin: String,
    open val subscriptionId: Int,
    open val workflow: String,
    open val paymentMethod: PaymentMethod,
    open val languageCode: String,
    open val customerEmail: String,
    open val timeZoneOffset: Int
) {
    /**
     * This is the only variant with an extra field, paymentMethodNonce, and data-class equality
     * and copy include it along with the nine shared fields.
     */
    data class BraintreeRequest(
        override val paymentData: PaymentData,
        override val billingAddress: BillingAddress,
        override val origin: String,
        override val subscriptionId: Int,
        override val workflow: String,
        override val paymentMethod: PaymentMethod,
        override val languageCode: String,
        override val customerEmail: String,
        override val timeZoneOffset: Int,
        val paymentMethodNonce: String
    ) : PaymentVerificationRequest(
        paymentData,
        billingAddress,
        origin,
        subscriptionId,
        workflow,
        paymentMethod,
        languageCode,
        customerEmail,
        timeZoneOffset
    )

    /**
     * It adds no fields of its own, so two AdyenRequest values are equal exactly when all nine
     * shared fields match.
     */
    data class AdyenRequest(
        override val paymentData: PaymentData,
        override val billingAddress: BillingAddress,
        override val origin: String,
        override val subscriptionId: Int,
        override val workflow: String,
        override val paymentMethod: PaymentMethod,
        override val languageCode: String,
        override val customerEmail: String,
        override val timeZoneOffset: Int
    ) : PaymentVerificationRequest(
        paymentData,
        billingAddress,
        origin,
        subscriptionId,
        workflow,
        paymentMethod,
        languageCode,
        customerEmail,
        timeZoneOffset
    )

    /**
     * Each constant holds a string in value that differs from its name, e.g. ADYEN_IDEAL has value
     * Adyen_IDeal.
     */
    enum class PaymentMethod(
        val value: String
    ) {
        ADYEN_CREDIT_CARD("Adyen_CreditCard"),
        ADYEN_IDEAL("Adyen_IDeal"),
        ADYEN_SEPA("Adyen_Sepa"),
        ADYEN_KLARNA("Adyen_Klarna"),
        ADYEN_BANCONTACT("Adyen_Bancontact"),
        BRAINTREE_PAYPAL("Braintree_Paypal"),
        BRAINTREE_CREDIT_CARD("Braintree_CreditCard")
    }
}
