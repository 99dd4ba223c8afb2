/*
 * Holds the values of an address form, thirteen optional strings and a region index, and lets them
 * travel between Android components inside a Parcel. A Parcel stores values without names, so
 * writeToParcel and createFromParcel must keep the same order: the strings in constructor order,
 * then the integer.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address

import android.os.Parcel
import android.os.Parcelable

/**
 * regionPosition defaults to 0 while every other field defaults to null, so a default instance has
 * no text but still points at position 0.
 */
data class AddressFormFields(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullAddress: String? = null,
    val street: String? = null,
    val number: String? = null,
    val company: String? = null,
    val city: String? = null,
    val postcode: String? = null,
    val addressComment: String? = null,
    val phone: String? = null,
    val additionalAlternativeNote: String? = null,
    val countryCode: String? = null,
    val regionPosition: Int = 0
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel, or
     * every later read shifts and values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(fullAddress)
        out.writeString(street)
        out.writeString(number)
        out.writeString(company)
        out.writeString(city)
        out.writeString(postcode)
        out.writeString(addressComment)
        out.writeString(phone)
        out.writeString(additionalAlternativeNote)
        out.writeString(countryCode)
        out.writeInt(regionPosition)
    }

    companion object CREATOR : Parcelable.Creator<AddressFormFields> {
        override fun createFromParcel(parcel: Parcel): AddressFormFields {
            // The arguments are positional, so the thirteen readString calls fill id through
            // countryCode in that order, and readInt fills regionPosition.
            return AddressFormFields(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Gives an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<AddressFormFields?> {
            return arrayOfNulls(size)
        }
    }
}
