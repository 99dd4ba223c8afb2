/*
 * Turns a domain payment verification request into the raw request model used by the data layer.
 * apply copies the top-level fields and hands the billing address and payment data to private
 * helpers. It builds browser details from device build values plus the request's language and time
 * zone, and tags the request with a fixed "android" channel. The payment data helper picks one
 * builder per PaymentData subtype, and each builder fills only the raw fields its method uses. No
 * state is kept between calls, so one instance can map any number of requests.
 */
package com.zendemex.data.payment.datasource.mapper

import android.os.Build
import com.zendemex.data.customer.model.AddressCountryRaw
import com.zendemex.data.payment.datasource.model.BillingAddressRaw
import com.zendemex.data.payment.datasource.model.BraintreeCardDetailsRaw
import com.zendemex.data.payment.datasource.model.BrowserInfo
import com.zendemex.data.payment.datasource.model.PayPalAccountDetailsRaw
import com.zendemex.data.payment.datasource.model.PaymentDataRaw
import com.zendemex.data.payment.datasource.model.PaymentVerificationRequestRaw
import com.zendemex.domain.payment.repository.model.BillingAddress
import com.zendemex.domain.payment.repository.model.BraintreeCreditCardDetails
import com.zendemex.domain.payment.repository.model.PayPalAccountDetails
import com.zendemex.domain.payment.repository.model.PaymentData
import com.zendemex.domain.payment.repository.model.PaymentVerificationRequest
import com.zendemex.domain.subscription.repository.model.AddressCountry
import com.zendemex.usecase.Mapper

/**
 * Maps a [PaymentVerificationRequest] (from domain) to a [PaymentVerificationRequestRaw] (data).
 */
class PaymentVerificationRequestMapper : Mapper<PaymentVerificationRequest, PaymentVerificationRequestRaw> {

    /**
     * Every value is read into a local first, then the raw object is built in one constructor
     * call. Some local names differ from the raw field names (orderId goes to origin, creditCardId
     * to subscriptionId), so check the named arguments, not the locals, when changing a mapping.
     */
    override fun apply(input: PaymentVerificationRequest): PaymentVerificationRequestRaw {
        val billingAddressRaw = mapBillingAddressToRaw(input.billingAddress)
        val orderId = input.origin
        val creditCardId = input.subscriptionId
        val workflow = input.workflow
        val paymentDataRaw = mapPaymentDataToRaw(input.paymentData)
        // Only the value of the payment method is sent on, not the domain type itself.
        val paymentMethod = input.paymentMethod.value
        // Browser details are partly fixed. Color depth is always 24 and the accept header is a
        // constant string. The user agent comes from the device, and the language and time zone
        // offset come from the request.
        val browserInfoRaw = BrowserInfo(
            userAgent = getUserAgent(),
            language = input.languageCode,
            colorDepth = 24,
            acceptHeader = "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8",
            timeZoneOffSet = input.timeZoneOffset
        )
        // The channel is hard-coded, so every request mapped here reports the same platform.
        val platform = "android"
        val email = input.customerEmail
        // The top-level nonce is taken only from a BraintreeRequest; any other request subtype
        // gets null here. Nonces carried inside PayPal or Braintree card payment data are mapped
        // separately into paymentData.
        val nonce = (input as? PaymentVerificationRequest.BraintreeRequest)?.paymentMethodNonce

        return PaymentVerificationRequestRaw(
            paymentData = paymentDataRaw,
            origin = orderId,
            billingAddress = billingAddressRaw,
            paymentMethod = paymentMethod,
            subscriptionId = creditCardId,
            workflow = workflow,
            browserInfo = browserInfoRaw,
            channel = platform,
            customerEmail = email,
            paymentMethodNonce = nonce
        )
    }

    /**
     * This is a field-for-field copy of the address. Only country needs a nested conversion, and
     * the separate countryCode value is passed through unchanged beside it.
     */
    private fun mapBillingAddressToRaw(domain: BillingAddress): BillingAddressRaw {
        return BillingAddressRaw(
            firstName = domain.firstName,
            lastName = domain.lastName,
            address1 = domain.address1,
            address1No = domain.address1No,
            address1Street = domain.address1Street,
            city = domain.city,
            country = mapAddressCountryToRaw(domain.country),
            id = domain.id,
            postcode = domain.postcode,
            countryCode = domain.countryCode,
            phone = domain.phone,
            isBilling = domain.isBilling
        )
    }

    private fun mapAddressCountryToRaw(country: AddressCountry): AddressCountryRaw {
        return AddressCountryRaw(
            iso2Code = country.iso2Code,
            iso3Code = country.iso3Code,
            link = country.link,
            id = country.id,
            name = country.name
        )
    }

    /**
     * This when is exhaustive over the PaymentData subtypes and has no else branch. Adding a
     * subtype stops this from compiling until a builder is added here.
     */
    private fun mapPaymentDataToRaw(domain: PaymentData): PaymentDataRaw {
        return when (domain) {
            is PaymentData.CreditCard -> mapCreditCardToRaw(domain)
            is PaymentData.Ideal -> mapIdealToRaw(domain)
            is PaymentData.Sepa -> mapSepaToRaw(domain)
            is PaymentData.Klarna -> mapKlarnaToRaw(domain)
            is PaymentData.Bancontact -> mapBancontactToRaw(domain)
            is PaymentData.PayPal -> mapPayPalToRaw(domain)
            is PaymentData.BraintreeCreditCard -> mapBraintreeCreditCardToRaw(domain)
        }
    }

    /**
     * The card fields are copied in the encrypted form they arrive in, together with the 3DS2 SDK
     * version.
     */
    private fun mapCreditCardToRaw(data: PaymentData.CreditCard): PaymentDataRaw {
        return PaymentDataRaw(
            type = data.type,
            encryptedCardNumber = data.encryptedCardNumber,
            encryptedExpiryMonth = data.encryptedExpiryMonth,
            encryptedExpiryYear = data.encryptedExpiryYear,
            encryptedSecurityCode = data.encryptedSecurityCode,
            threeDS2SdkVersion = data.threeDS2SdkVersion
        )
    }

    private fun mapIdealToRaw(data: PaymentData.Ideal): PaymentDataRaw {
        return PaymentDataRaw(
            type = data.type,
            issuer = data.issuer
        )
    }

    private fun mapSepaToRaw(data: PaymentData.Sepa): PaymentDataRaw {
        return PaymentDataRaw(
            type = data.type,
            ownerName = data.ownerName,
            iban = data.iban
        )
    }

    /**
     * Klarna, like Bancontact below, carries only the type, so every other raw field keeps the
     * default that PaymentDataRaw gives it.
     */
    private fun mapKlarnaToRaw(data: PaymentData.Klarna): PaymentDataRaw {
        return PaymentDataRaw(
            type = data.type
        )
    }

    private fun mapBancontactToRaw(data: PaymentData.Bancontact): PaymentDataRaw {
        return PaymentDataRaw(
            type = data.type
        )
    }

    /**
     * The PayPal nonce goes into paymentMethodNonce inside the payment data, apart from the
     * top-level nonce set in apply.
     */
    private fun mapPayPalToRaw(data: PaymentData.PayPal): PaymentDataRaw {
        return PaymentDataRaw(
            type = data.type,
            paymentMethodNonce = data.nonce,
            deviceData = data.deviceData,
            payPalAccountDetails = mapPayPalAccountDetailsToRaw(data.paypalAccountDetails)
        )
    }

    private fun mapBraintreeCreditCardToRaw(data: PaymentData.BraintreeCreditCard): PaymentDataRaw {
        return PaymentDataRaw(
            type = data.type,
            paymentMethodNonce = data.nonce,
            deviceData = data.deviceData,
            braintreeCardDetails = mapBraintreeCardDetailsToRaw(data.cardDetails)
        )
    }

    /**
     * The arguments are positional, so they must match the parameter order of
     * PayPalAccountDetailsRaw. Reordering either side can swap values of the same type without a
     * compile error.
     */
    private fun mapPayPalAccountDetailsToRaw(domain: PayPalAccountDetails): PayPalAccountDetailsRaw {
        return PayPalAccountDetailsRaw(
            domain.email,
            domain.firstName,
            domain.lastName,
            domain.countryCode,
            domain.payerId,
            domain.phone,
            domain.tenant
        )
    }

    /**
     * Only summary card facts are copied: holder name, expiry, bin, card type and last digits.
     */
    private fun mapBraintreeCardDetailsToRaw(domain: BraintreeCreditCardDetails): BraintreeCardDetailsRaw {
        return BraintreeCardDetailsRaw(
            cardHolderName = domain.cardHolderName,
            expirationMonth = domain.expirationMonth,
            expirationYear = domain.expirationYear,
            bin = domain.bin,
            cardType = domain.cardType,
            lastFourDigits = domain.lastFourDigits,
            lastTwoDigits = domain.lastTwoDigits
        )
    }

    /**
     * The string is filled on each call from Build.VERSION.RELEASE, Build.MANUFACTURER and
     * Build.MODEL; for example, Android 14 gives "Android 14; <maker>; <model>".
     * TopUpRequestMapper builds its own user agent string, so each must be edited on its own.
     */
    private fun getUserAgent(): String {
        return "ZendeMex/ (com.zendemex.androidapp;; Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER}; ${Build.MODEL}) okhttp/4.11.0"
    }
}
