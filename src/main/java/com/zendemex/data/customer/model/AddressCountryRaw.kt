/*
 * Holds a deserialized country with every field nullable. It converts to the domain AddressCountry
 * with nulls turned into empty strings, and it can be written to and rebuilt from an Android
 * Parcel.
 */
package com.zendemex.data.customer.model

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.domain.subscription.repository.model.AddressCountry
import kotlinx.serialization.Serializable

@Serializable
data class AddressCountryRaw(
    val iso2Code: String?,
    val iso3Code: String?,
    val link: String?,
    val id: String?,
    val name: String?
) : Parcelable {

    fun toDomain(): AddressCountry = AddressCountry(
        iso2Code = iso2Code.orEmpty(),
        iso3Code = iso3Code.orEmpty(),
        link = link.orEmpty(),
        id = id.orEmpty(),
        name = name.orEmpty()
    )

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, because a Parcel is read
     * back in sequence. Nulls are written and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(iso2Code)
        writeString(iso3Code)
        writeString(link)
        writeString(id)
        writeString(name)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressCountryRaw> {
            override fun createFromParcel(parcel: Parcel) = AddressCountryRaw(
                iso2Code = parcel.readString(),
                iso3Code = parcel.readString(),
                link = parcel.readString(),
                id = parcel.readString(),
                name = parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<AddressCountryRaw>(size)
        }
    }
}
