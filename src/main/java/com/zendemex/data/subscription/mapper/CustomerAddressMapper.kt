/*
 * Converts a raw customer address into the domain CustomerAddress, giving each field it defaults
 * an empty string, false or an EMPTY placeholder when the raw value is missing. The region is
 * handed to the injected RegionMapper, while the country is rebuilt by a private extension in this
 * class.
 */
package com.zendemex.data.subscription.mapper

import com.zendemex.data.customer.model.AddressCountryRaw
import com.zendemex.data.customer.model.CustomerAddressRaw
import com.zendemex.domain.subscription.repository.model.AddressCountry
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.Region

class CustomerAddressMapper(private val regionMapper: RegionMapper) {
    /**
     * firstName, lastName and postcode are passed through with no default, so they follow the raw
     * model as is; every other field falls back, e.g. a null isOffice becomes false and a null
     * country becomes AddressCountry.EMPTY.
     */
    fun toDomain(raw: CustomerAddressRaw): CustomerAddress =
        CustomerAddress(
            firstName = raw.firstName,
            lastName = raw.lastName,
            address1 = raw.address1 ?: "",
            address1Street = raw.address1Street ?: "",
            address1No = raw.address1No ?: "",
            address2Comment = raw.address2Comment ?: "",
            city = raw.city ?: "",
            postcode = raw.postcode,
            phone = raw.phone ?: "",
            isOffice = raw.isOffice ?: false,
            isUpsAlternativeDeliveryPermission = raw.isUpsAlternativeDeliveryPermission ?: false,
            upsAlternativeDeliveryComment = raw.upsAlternativeDeliveryComment ?: "",
            id = raw.id ?: "",
            isBilling = raw.isBilling ?: false,
            region = raw.region?.let { region -> regionMapper.toDomain(region) } ?: Region.EMPTY,
            company = raw.company ?: "",
            country = raw.country?.mapAddressCountryRaw() ?: AddressCountry.EMPTY
        )

    /**
     * Reached only for a non-null raw country, because the caller uses ?. before it; each missing
     * country field becomes an empty string.
     */
    private fun AddressCountryRaw.mapAddressCountryRaw() =
        AddressCountry(
            iso2Code = iso2Code ?: "",
            iso3Code = iso3Code ?: "",
            link = link ?: "",
            id = id ?: "",
            name = name ?: ""
        )
}
