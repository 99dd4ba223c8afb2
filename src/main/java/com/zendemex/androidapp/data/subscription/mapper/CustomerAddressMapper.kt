/*
 * Converts a raw customer address into the domain CustomerAddress, turning null text fields into
 * empty strings through orEmpty and absent nested objects into EMPTY placeholders. The region is
 * handed to the injected RegionMapper, while the country is built by a private helper here.
 */
package com.zendemex.androidapp.data.subscription.mapper

import com.zendemex.androidapp.data.customer.model.AddressCountryRaw
import com.zendemex.androidapp.data.customer.model.CustomerAddressRaw
import com.zendemex.domain.subscription.repository.model.AddressCountry
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.Region

class CustomerAddressMapper(
    private val regionMapper: RegionMapper
) {

    /**
     * firstName, lastName, postcode and the boolean flags are passed through untouched, so their
     * nullability follows the raw model; region and country fall back to Region.EMPTY and
     * AddressCountry.EMPTY when null.
     */
    fun toDomain(raw: CustomerAddressRaw): CustomerAddress {
        return CustomerAddress(
            firstName = raw.firstName,
            lastName = raw.lastName,
            address1 = raw.address1.orEmpty(),
            address1Street = raw.address1Street.orEmpty(),
            address1No = raw.address1No.orEmpty(),
            address2Comment = raw.address2Comment.orEmpty(),
            city = raw.city.orEmpty(),
            postcode = raw.postcode,
            phone = raw.phone.orEmpty(),
            isOffice = raw.isOffice,
            isUpsAlternativeDeliveryPermission = raw.isUpsAlternativeDeliveryPermission,
            upsAlternativeDeliveryComment = raw.upsAlternativeDeliveryComment.orEmpty(),
            id = raw.id.orEmpty(),
            isBilling = raw.isBilling,
            region = raw.region?.let { regionMapper.toDomain(it) } ?: Region.EMPTY,
            company = raw.company.orEmpty(),
            country = raw.country?.let {
                // Reached only for a non-null raw country; the elvis fallback covers the null
                // case.
                mapAddressCountryRaw(addressCountryRaw = it)
            } ?: AddressCountry.EMPTY
        )
    }

    /**
     * A country that is present but lacks id, name, link or ISO codes still maps, with each
     * missing value becoming an empty string.
     */
    private fun mapAddressCountryRaw(addressCountryRaw: AddressCountryRaw): AddressCountry {
        return AddressCountry(
            id = addressCountryRaw.id.orEmpty(),
            name = addressCountryRaw.name.orEmpty(),
            link = addressCountryRaw.link.orEmpty(),
            iso2Code = addressCountryRaw.iso2Code.orEmpty(),
            iso3Code = addressCountryRaw.iso3Code.orEmpty()
        )
    }
}
