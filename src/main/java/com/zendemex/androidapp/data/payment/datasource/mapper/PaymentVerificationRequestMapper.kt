/*
 * Converts a domain PaymentVerificationRequest into the raw request model used by the data layer.
 * toRaw is the only public entry point. It delegates to private helpers that copy the billing
 * address with its nested country and that pick the raw payment-data shape for each payment type,
 * then it adds browser details and a fixed channel. The user agent's device facts come from
 * android.os.Build at call time, while colour depth, accept header and channel are constants. The
 * mapper holds no state.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import android.os.Build
import com.zendemex.androidapp.data.customer.model.AddressCountryRaw
import com.zendemex.androidapp.data.payment.datasource.model.BillingAddressRaw
import com.zendemex.androidapp.data.payment.datasource.model.BrowserInfo
import com.zendemex.data.payment.datasource.model.PaymentDataRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentVerificationRequestRaw
import com.zendemex.domain.payment.repository.model.BillingAddress
import com.zendemex.domain.payment.repository.model.PaymentData
import com.zendemex.domain.payment.repository.model.PaymentVerificationRequest
import com.zendemex.domain.subscription.repository.model.AddressCountry

class PaymentVerificationRequestMapper {
    /**
     * Only paymentMethod is unwrapped through its value; the other top-level fields pass through
     * unchanged, and browserInfo combines the request's languageCode with values built here.
     */
    fun toRaw(domain: PaymentVerificationRequest): PaymentVerificationRequestRaw =
        PaymentVerificationRequestRaw(
            billingAddress = mapBillingAddressToRaw(domain.billingAddress),
            origin = domain.origin,
            subscriptionId = domain.subscriptionId,
            workflow = domain.workflow,
            paymentData = mapPaymentDataToRaw(domain.paymentData),
            paymentMethod = domain.paymentMethod.value,
            browserInfo = BrowserInfo(
                userAgent = getUserAgent(),
                language = domain.languageCode,
                colorDepth = 24,
                acceptHeader = "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8"
            ),
            channel = "android",
            customerEmail = domain.customerEmail
        )

    /**
     * Copies every address field one to one; only country needs its own mapper because it is a
     * nested object.
     */
    private fun mapBillingAddressToRaw(address: BillingAddress) = BillingAddressRaw(
        firstName = address.firstName,
        lastName = address.lastName,
        address1 = address.address1,
        address1No = address.address1No,
        address1Street = address.address1Street,
        city = address.city,
        country = mapAddressCountryToRaw(address.country),
        id = address.id,
        postcode = address.postcode,
        countryCode = address.countryCode
    )

    private fun mapAddressCountryToRaw(country: AddressCountry) = AddressCountryRaw(
        iso2Code = country.iso2Code,
        iso3Code = country.iso3Code,
        link = country.link,
        id = country.id,
        name = country.name
    )

    /**
     * The when has no else branch, so it compiles only while it covers each PaymentData subtype,
     * and adding a subtype forces a new branch here. Arguments left out, such as the card fields
     * for Sepa, take whatever defaults PaymentDataRaw declares, so Klarna and Bancontact carry
     * only their type.
     */
    private fun mapPaymentDataToRaw(paymentData: PaymentData): PaymentDataRaw = when (paymentData) {
        is PaymentData.CreditCard -> PaymentDataRaw(
            type = paymentData.type,
            encryptedCardNumber = paymentData.encryptedCardNumber,
            encryptedExpiryMonth = paymentData.encryptedExpiryMonth,
            encryptedExpiryYear = paymentData.encryptedExpiryYear,
            encryptedSecurityCode = paymentData.encryptedSecurityCode
        )

        is PaymentData.Ideal -> PaymentDataRaw(
            type = paymentData.type,
            issuer = paymentData.issuer
        )

        is PaymentData.Sepa -> PaymentDataRaw(
            type = paymentData.type,
            ownerName = paymentData.ownerName,
            iban = paymentData.iban
        )

        is PaymentData.Klarna -> PaymentDataRaw(
            type = paymentData.type
        )

        is PaymentData.Bancontact -> PaymentDataRaw(
            type = paymentData.type
        )
    }

    // Example: `ZendeMex/ (com.zendemex.androidapp;; Android 12; samsung; SM-G981B) okhttp/4.11.0`
    private fun getUserAgent(): String = buildString {
        // Version, manufacturer and model are read from Build on every call, but the okhttp
        // version is a literal here and is not read from the library, so it will not follow a
        // dependency change.
        append("ZendeMex/ (")
        append("com.zendemex.androidapp")
        append(";; Android ")
        append(Build.VERSION.RELEASE)
        append("; ")
        append(Build.MANUFACTURER)
        append("; ")
        append(Build.MODEL)
        append(") okhttp/")
        append("4.11.0")
    }
}
