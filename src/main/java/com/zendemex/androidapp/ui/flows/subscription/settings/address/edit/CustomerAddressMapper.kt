/*
 * Turns an edited address form into a CustomerAddress by copying the current shipping address and
 * overwriting the edited fields. Any field the mapping doesn't set keeps the shipping address
 * value. The form's id, countryCode and regionPosition are not read; the region arrives as its own
 * argument. Two flags decide how the street text is stored and whether the alternative-address
 * fields are set.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address.edit

import com.zendemex.androidapp.ui.flows.subscription.settings.address.AddressFormFields
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.Region
import com.zendemex.i18n.StringProvider

class CustomerAddressMapper(
    private val stringProvider: StringProvider
) {

    fun toCustomerAddress(
        isUpdateStreetAndNumberEnabled: Boolean,
        isAlternativeAddressEnabled: Boolean,
        addressFormFields: AddressFormFields,
        region: Region?,
        shippingAddress: CustomerAddress
    ): CustomerAddress {
        // firstName, lastName and postcode must be non-null or requireNotNull throws
        // IllegalArgumentException; other text fields fall back to empty strings. isValidated is
        // reset to false on every edit, and a null region becomes Region.EMPTY.
        val newAddress = shippingAddress.copy(
            firstName = requireNotNull(addressFormFields.firstName),
            lastName = requireNotNull(addressFormFields.lastName),
            addressComment = addressFormFields.addressComment.orEmpty(),
            city = addressFormFields.city.orEmpty(),
            postcode = requireNotNull(addressFormFields.postcode),
            phone = addressFormFields.phone.orEmpty(),
            isValidated = false,
            region = region ?: Region.EMPTY,
            company = addressFormFields.company.orEmpty()
        )
        // With split street and number, fullAddress joins them with a space; a null part counts as
        // an empty string there, as it does for address1 and address2.
        return if (isUpdateStreetAndNumberEnabled) {
            // For example, street "Main St" and number "5" give fullAddress "Main St 5", address1
            // "Main St" and address2 "5". If both are null, fullAddress is a single space.
            newAddress.copy(
                fullAddress = "${addressFormFields.street.orEmpty()} ${addressFormFields.number.orEmpty()}",
                address1 = addressFormFields.street.orEmpty(),
                address2 = addressFormFields.number.orEmpty()
            )
        } else {
            // Without the split, the single fullAddress text fills fullAddress, address1 and
            // address2 alike.
            newAddress.copy(
                fullAddress = addressFormFields.fullAddress.orEmpty(),
                address1 = addressFormFields.fullAddress.orEmpty(),
                address2 = addressFormFields.fullAddress.orEmpty()
            )
        }.run {
            if (isAlternativeAddressEnabled) {
                // isAlternativeAddress is true whenever the note differs from the localized
                // no-authorisation string. This includes a null note, which also leaves
                // additionalNote empty.
                copy(
                    additionalNote = addressFormFields.additionalAlternativeNote.orEmpty(),
                    isAlternativeAddress = addressFormFields.additionalAlternativeNote != stringProvider.getString("subscriptionSettings.deliveryMoreInfo.noAuthorisation")
                )
            } else {
                // With the flag off, additionalNote and isAlternativeAddress keep the shipping
                // address values.
                this
            }
        }
    }
}
