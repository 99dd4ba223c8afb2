/*
 * Holds one customer postal address, read from JSON through Gson (the two UPS fields take their
 * values from differently named JSON keys) and passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must handle the fields in exactly the same order, and
 * each nullable Region or AddressCountry is preceded by a 1/0 presence flag. Equality and hashing
 * use id alone.
 */
package com.zendemex.androidapp.data.customer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomerAddress(
        val firstName: String = EMPTY,
        val lastName: String = EMPTY,
        val address1: String? = EMPTY,
        val address1Street: String? = EMPTY,
        val address1No: String? = EMPTY,
        val address2Comment: String? = EMPTY,
        val city: String? = EMPTY,
        val postcode: String = EMPTY,
        val phone: String? = EMPTY,
        val isOffice: Boolean = false,
        @SerializedName("isUspAlternativeDeliveryPermission")
        val isUpsAlternativeDeliveryPermission: Boolean = false,
        @SerializedName("uspAlternativeDeliveryComment")
        val upsAlternativeDeliveryComment: String? = EMPTY,
        val id: String? = EMPTY,
        val isBilling: Boolean = false,
        val region: Region? = Region(),
        val company: String? = EMPTY,
        val country: AddressCountry? = null) : Parcelable {

    /**
     * Reads the fields by position, in the order writeToParcel writes them; each boolean comes
     * back from an int, and any non-zero value counts as true.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            // nullable parcelables are prefixed with a presence flag
            if (source.readInt() != 0) Region.CREATOR.createFromParcel(source) else null,
            source.readString(),
            if (source.readInt() != 0) AddressCountry.CREATOR.createFromParcel(source) else null
    )

    /**
     * Joins the two names with one space, so "Ann" and "Lee" give "Ann Lee"; an empty lastName
     * leaves a trailing space.
     */
    val fullName: String
        get() = String.format("%s %s", firstName, lastName)

    /**
     * Gives a one-line label such as "Main St 5, 12345 Springfield"; a null address1 or city is
     * printed as the text null.
     */
    override fun toString(): String {
        return "$address1, $postcode $city"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(firstName)
        writeString(lastName)
        writeString(address1)
        writeString(address1Street)
        writeString(address1No)
        writeString(address2Comment)
        writeString(city)
        writeString(postcode)
        writeString(phone)
        // Each boolean is written as the int 1 or 0, which the != 0 checks in the Parcel
        // constructor turn back into a boolean.
        writeInt((if (isOffice) 1 else 0))
        writeInt((if (isUpsAlternativeDeliveryPermission) 1 else 0))
        writeString(upsAlternativeDeliveryComment)
        writeString(id)
        writeInt((if (isBilling) 1 else 0))
        if (region != null) {
            writeInt(1)
            region.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(company)
        if (country != null) {
            writeInt(1)
            country.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    /**
     * Compares only id, so addresses with the same id match in sets and maps even when other
     * fields differ, and two addresses with null ids are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerAddress) return false

        return id == other.id
    }

    /**
     * Hashes only id, which keeps it consistent with equals; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    companion object {

        const val EMPTY = ""

        @JvmField
        val CREATOR: Parcelable.Creator<CustomerAddress> = object : Parcelable.Creator<CustomerAddress> {
            override fun createFromParcel(source: Parcel): CustomerAddress {
                return CustomerAddress(source)
            }

            override fun newArray(size: Int): Array<CustomerAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
