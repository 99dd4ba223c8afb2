/*
 * Value object of five nullable strings that compares, hashes and prints by all five fields and
 * can travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, since a Parcel is read back by position.
 */
package com.zendemex.androidapp.data.customer.model

import android.os.Parcel
import android.os.Parcelable

class AddressCountry(
    private val iso2Code: String?,
    private val iso3Code: String?,
    private val link: String?,
    private val id: String?,
    private val name: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Equal only to another AddressCountry whose five fields all match, where a null field matches
     * only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressCountry) return false

        return iso2Code == other.iso2Code &&
                iso3Code == other.iso3Code &&
                link == other.link &&
                id == other.id &&
                name == other.name

    }

    override fun hashCode(): Int {
        // Fields are folded with the multiplier 31 and a null counts as 0. If only name is set,
        // the result is name.hashCode(), since every earlier term is 0.
        var result = iso2Code?.hashCode() ?: 0
        result = 31 * result + (iso3Code?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressCountry(iso2Code=$iso2Code, iso3Code=$iso3Code, link=$link, id=$id, name=$name)"
    }

    /**
     * The write order must match createFromParcel: iso2Code, iso3Code, link, id, name. flags is
     * not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iso2Code)
        dest.writeString(iso3Code)
        dest.writeString(link)
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressCountry> {
            override fun createFromParcel(parcel: Parcel): AddressCountry {
                val iso2Code = parcel.readString()
                val iso3Code = parcel.readString()
                val link = parcel.readString()
                val id = parcel.readString()
                val name = parcel.readString()
                return AddressCountry(iso2Code, iso3Code, link, id, name)
            }

            override fun newArray(size: Int): Array<AddressCountry?> = arrayOfNulls(size)
        }
    }
}
