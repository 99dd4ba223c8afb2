/*
 * Copies a domain BillingAddress field by field into the raw BillingAddressRaw. This is the
 * reverse of most mappers here, and it lets PaymentChangeRequestMapper embed the address in an
 * outgoing request.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.customer.model.AddressCountryRaw
import com.zendemex.data.payment.datasource.model.BillingAddressRaw
import com.zendemex.domain.payment.repository.model.BillingAddress
import com.zendemex.usecase.Mapper

class BillingAddressMapper : Mapper<BillingAddress, BillingAddressRaw> {
    override fun apply(input: BillingAddress): BillingAddressRaw {
        // The country is rebuilt as a fresh AddressCountryRaw from its five fields. No value is
        // converted, defaulted or null-checked, so whatever the domain model holds passes through
        // unchanged.
        return BillingAddressRaw(
            firstName = input.firstName,
            lastName = input.lastName,
            address1 = input.address1,
            address1No = input.address1No,
            address1Street = input.address1Street,
            city = input.city,
            country = AddressCountryRaw(
                iso2Code = input.country.iso2Code,
                iso3Code = input.country.iso3Code,
                link = input.country.link,
                id = input.country.id,
                name = input.country.name
            ),
            id = input.id,
            postcode = input.postcode,
            countryCode = input.countryCode,
            phone = input.phone,
            isBilling = input.isBilling
        )
    }
}
