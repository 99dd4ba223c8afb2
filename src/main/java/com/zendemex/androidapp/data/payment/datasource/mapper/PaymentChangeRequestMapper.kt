/*
 * Converts a domain payment change request into its raw form, field by field. toRaw copies the
 * identifiers, origin and workflow directly and passes the billing address to a private helper. No
 * value is defaulted, checked or changed along the way.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.androidapp.data.customer.model.AddressCountryRaw
import com.zendemex.androidapp.data.payment.datasource.model.BillingAddressRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentChangeRequestRaw
import com.zendemex.domain.payment.repository.model.BillingAddress
import com.zendemex.domain.payment.repository.model.PaymentChangeRequest

class PaymentChangeRequestMapper {
    fun toRaw(domain: PaymentChangeRequest): PaymentChangeRequestRaw {
        return PaymentChangeRequestRaw(
            billingAddress = mapBillingAddressToRaw(domain.billingAddress),
            origin = domain.origin,
            paymentTokenId = domain.paymentTokenId,
            subscriptionId = domain.subscriptionId,
            workflow = domain.workflow
        )
    }

    /**
     * The helper also rebuilds the nested country as a new raw country object from its five
     * fields. countryCode on the address is copied separately and is not checked against the
     * country's iso codes.
     */
    private fun mapBillingAddressToRaw(address: BillingAddress) = BillingAddressRaw(
        address1 = address.address1,
        address1No = address.address1No,
        address1Street = address.address1Street,
        city = address.city,
        country = AddressCountryRaw(
            iso2Code = address.country.iso2Code,
            iso3Code = address.country.iso3Code,
            link = address.country.link,
            id = address.country.id,
            name = address.country.name
        ),
        lastName = address.lastName,
        firstName = address.firstName,
        id = address.id,
        postcode = address.postcode,
        countryCode = address.countryCode
    )
}
