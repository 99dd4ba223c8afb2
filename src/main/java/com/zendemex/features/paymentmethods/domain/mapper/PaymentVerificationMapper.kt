/*
 * Turns finished payment form output into PaymentData values. Adyen component JSON is dispatched
 * on its paymentMethod type string, and Braintree nonces are dispatched on their class. Each
 * branch hands off to a private builder that copies fields one to one, so the public methods only
 * choose the variant. Unrecognised types or nonce classes throw IllegalStateException instead of
 * returning partial data.
 */
package com.zendemex.features.paymentmethods.domain.mapper

import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.PayPalNativeCheckoutAccountNonce
import com.braintreepayments.api.PaymentMethodNonce
import com.zendemex.domain.payment.repository.model.BraintreeCreditCardDetails
import com.zendemex.domain.payment.repository.model.PayPalAccountDetails
import com.zendemex.domain.payment.repository.model.PaymentData
import com.zendemex.features.paymentmethods.adyen.AdyenPaymentMethodType
import org.json.JSONObject

class PaymentVerificationMapper {
    fun toPaymentData(
        paymentComponentJson: JSONObject,
        threeDS2Version: String,
    ): PaymentData {
        // getJSONObject and getString throw JSONException when a key is missing, so JSON without
        // paymentMethod or type fails here before any dispatch.
        val paymentMethodJson = paymentComponentJson.getJSONObject("paymentMethod")
        val methodType = paymentMethodJson.getString("type")
        // Matches the raw type string against each AdyenPaymentMethodType value. For example, a
        // type equal to SCHEME.value goes to the card builder, which is the only branch that uses
        // threeDS2Version.
        return when (methodType) {
            AdyenPaymentMethodType.SCHEME.value -> createCreditCardPaymentData(paymentMethodJson, threeDS2Version)
            AdyenPaymentMethodType.IDEAL.value -> createIdealPaymentData(paymentMethodJson)
            AdyenPaymentMethodType.SEPADIRECTDEBIT.value -> createSepaPaymentData(paymentMethodJson)
            AdyenPaymentMethodType.KLARNA.value -> createKlarnaPaymentData(paymentMethodJson)
            AdyenPaymentMethodType.BCMC_MOBILE.value -> createBancontactPaymentData(paymentMethodJson)
            else -> throw IllegalStateException("Payment Method not supported $paymentMethodJson")
        }
    }

    fun toBraintreePaymentData(
        nonce: PaymentMethodNonce,
        deviceData: String,
    ): PaymentData {
        // Only these two nonce subclasses are accepted. Either builder gets the nonce string and
        // deviceData unchanged.
        return when (nonce) {
            is PayPalNativeCheckoutAccountNonce -> createPayPalPaymentData(nonce, deviceData)
            is CardNonce -> createBraintreeCreditCardPaymentData(nonce, deviceData)
            else -> throw IllegalStateException("Nonce type not supported $nonce")
        }
    }

    /**
     * The country code comes from the nonce's shipping address as a two-letter code. The label and
     * the tenant are fixed strings.
     */
    private fun createPayPalPaymentData(
        paypalAccountNonce: PayPalNativeCheckoutAccountNonce,
        deviceData: String,
    ) = PaymentData.PayPal(
        "Paypal",
        paypalAccountNonce.string,
        deviceData,
        PayPalAccountDetails(
            email = paypalAccountNonce.email,
            firstName = paypalAccountNonce.firstName,
            lastName = paypalAccountNonce.lastName,
            countryCode = paypalAccountNonce.shippingAddress.countryCodeAlpha2,
            payerId = paypalAccountNonce.payerId,
            phone = paypalAccountNonce.phone,
            tenant = "PAYPAL",
        ),
    )

    private fun createBraintreeCreditCardPaymentData(
        cardNonce: CardNonce,
        deviceData: String,
    ) = PaymentData.BraintreeCreditCard(
        "Credit Card",
        cardNonce.string,
        deviceData,
        BraintreeCreditCardDetails(
            cardHolderName = cardNonce.cardholderName,
            expirationMonth = cardNonce.expirationMonth,
            expirationYear = cardNonce.expirationYear,
            bin = cardNonce.bin,
            cardType = cardNonce.cardType,
            lastFourDigits = cardNonce.lastFour,
            lastTwoDigits = cardNonce.lastTwo,
        ),
    )

    /**
     * Copies the four encrypted card fields unchanged and adds the 3DS2 SDK version from the
     * caller. Any missing field makes getString throw.
     */
    private fun createCreditCardPaymentData(
        paymentMethod: JSONObject,
        threeDS2Version: String,
    ) = PaymentData.CreditCard(
        type = paymentMethod.getString("type"),
        encryptedCardNumber = paymentMethod.getString("encryptedCardNumber"),
        encryptedExpiryMonth = paymentMethod.getString("encryptedExpiryMonth"),
        encryptedExpiryYear = paymentMethod.getString("encryptedExpiryYear"),
        encryptedSecurityCode = paymentMethod.getString("encryptedSecurityCode"),
        threeDS2SdkVersion = threeDS2Version,
    )

    /**
     * SEPA also needs an owner name and IBAN, and iDEAL needs an issuer. Klarna and Bancontact
     * carry only the type.
     */
    private fun createIdealPaymentData(paymentMethod: JSONObject) =
        PaymentData.Ideal(
            type = paymentMethod.getString("type"),
            issuer = paymentMethod.getString("issuer"),
        )

    private fun createSepaPaymentData(paymentMethod: JSONObject) =
        PaymentData.Sepa(
            type = paymentMethod.getString("type"),
            ownerName = paymentMethod.getString("ownerName"),
            iban = paymentMethod.getString("iban"),
        )

    private fun createKlarnaPaymentData(paymentMethod: JSONObject) =
        PaymentData.Klarna(
            type = paymentMethod.getString("type"),
        )

    private fun createBancontactPaymentData(paymentMethod: JSONObject) =
        PaymentData.Bancontact(
            type = paymentMethod.getString("type"),
        )
}
