/*
 * Every subtype supplies type, and the fields beside it are nullable except the PayPal and card
 * detail objects.
 */
package com.zendemex.domain.payment.repository.model

/**
 * The payment method data sent for verification, one subtype per method.
 */
sealed class PaymentData {
    /**
     * Each subtype's constructor supplies this, so the subtype alone does not fix its value.
     */
    abstract val type: String

    data class CreditCard(
        override val type: String,
        val encryptedCardNumber: String?,
        val encryptedExpiryMonth: String?,
        val encryptedExpiryYear: String?,
        val encryptedSecurityCode: String?,
        val threeDS2SdkVersion: String?
    ) : PaymentData()

    data class Ideal(override val type: String, val issuer: String?) : PaymentData()

    data class Sepa(override val type: String, val ownerName: String?, val iban: String?) : PaymentData()

    /**
     * Klarna and Bancontact carry nothing but the type.
     */
    data class Klarna(override val type: String) : PaymentData()

    data class Bancontact(override val type: String) : PaymentData()

    /**
     * PayPal and BraintreeCreditCard both carry nonce and deviceData, but each requires a
     * different detail object.
     */
    data class PayPal(
        override val type: String,
        val nonce: String?,
        val deviceData: String?,
        val paypalAccountDetails: PayPalAccountDetails
    ) : PaymentData()

    data class BraintreeCreditCard(
        override val type: String,
        val nonce: String?,
        val deviceData: String?,
        val cardDetails: BraintreeCreditCardDetails
    ) : PaymentData()
}
