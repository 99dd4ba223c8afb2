/*
 * Parcelable raw customer address whose identity is its id alone, because equals and hashCode
 * ignore every other field. fullName and toString build display text from the name and address
 * fields.
 */
package com.zendemex.androidapp.data.customer.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads the JSON keys isUspAlternativeDeliveryPermission and uspAlternativeDeliveryComment
 * into the ups-named properties, and region defaults to RegionRaw() when a Kotlin caller omits it.
 */
@Parcelize
data class CustomerAddressRaw(
    val firstName: String,
    val lastName: String,
    val address1: String?,
    val address1Street: String?,
    val address1No: String?,
    val address2Comment: String?,
    val city: String?,
    val postcode: String,
    val phone: String?,
    val isOffice: Boolean,
    @SerializedName("isUspAlternativeDeliveryPermission")
    val isUpsAlternativeDeliveryPermission: Boolean,
    @SerializedName("uspAlternativeDeliveryComment")
    val upsAlternativeDeliveryComment: String?,
    val id: String?,
    val isBilling: Boolean,
    val region: RegionRaw? = RegionRaw(),
    val company: String?,
    val country: AddressCountryRaw?
) : Parcelable {
    val fullName: String
        get() = String.format("%s %s", firstName, lastName)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerAddressRaw) return false

        // Two addresses that differ in every field but share an id are equal, and two with null
        // ids are also equal.
        return id == other.id
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which matches equals treating null ids as equal.
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Null parts print as the text "null": address1 null, postcode "1011" and city "Ede" give
        // "null, 1011 Ede".
        return "$address1, $postcode $city"
    }
}
