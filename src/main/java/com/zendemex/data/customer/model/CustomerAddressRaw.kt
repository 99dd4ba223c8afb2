/*
 * Holds one customer address as read from JSON by either Gson or kotlinx.serialization, with both
 * annotation sets mapping the "usp" JSON keys onto the ups-named properties. It also carries the
 * address between Android components through a hand-written Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in the same field order, because the parcel holds values by
 * position only. Equality and hashing depend on id alone.
 */
package com.zendemex.data.customer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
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
    val isOffice: Boolean?,
    @SerializedName("isUspAlternativeDeliveryPermission")
    @SerialName("isUspAlternativeDeliveryPermission")
    val isUpsAlternativeDeliveryPermission: Boolean?,
    @SerializedName("uspAlternativeDeliveryComment")
    @SerialName("uspAlternativeDeliveryComment")
    val upsAlternativeDeliveryComment: String?,
    val id: String?,
    val isBilling: Boolean?,
    val region: RegionRaw? = RegionRaw(),
    val company: String?,
    val country: AddressCountryRaw?
) : Parcelable {

    /**
     * Joins the names with one space, so a first name of "Ann" and an empty last name give "Ann "
     * with a trailing space.
     */
    val fullName: String
        get() = String.format("%s %s", firstName, lastName)


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CustomerAddressRaw) {
            return false
        }

        // Only id is compared, so two addresses with different streets but the same id are equal.
        // Two addresses whose ids are both null are also equal.
        return id == other.id
    }

    override fun hashCode(): Int {
        // Matches equals by hashing only id, and a null id hashes to 0.
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        // String templates print null fields as the text "null", so a missing city gives something
        // like "Main 1, 12345 null".
        return "$address1, $postcode $city"
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is a contract with createFromParcel, so reordering, adding or removing
     * a field on one side corrupts every later read. Non-null Strings and nullable Strings both go
     * through writeString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(address1)
        parcel.writeString(address1Street)
        parcel.writeString(address1No)
        parcel.writeString(address2Comment)
        parcel.writeString(city)
        parcel.writeString(postcode)
        parcel.writeString(phone)
        // A nullable Boolean takes a presence int, then its value only when present. For example,
        // false writes 1 then 0, and null writes a single 0.
        if (isOffice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1) // Non-null
            parcel.writeInt(if (isOffice) 1 else 0)
        }
        if (isUpsAlternativeDeliveryPermission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1) // Non-null
            parcel.writeInt(if (isUpsAlternativeDeliveryPermission) 1 else 0)
        }
        parcel.writeString(upsAlternativeDeliveryComment)
        parcel.writeString(id)
        if (isBilling == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1) // Non-null
            parcel.writeInt(if (isBilling) 1 else 0)
        }
        // region defaults to RegionRaw() but can still be passed as null, so the same presence
        // flag tells the reader whether a nested RegionRaw follows.
        if (region == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1) // Non-null
            region.writeToParcel(parcel, flags)
        }
        parcel.writeString(company)
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1) // Non-null
            country.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerAddressRaw> =
            object : Parcelable.Creator<CustomerAddressRaw> {
                override fun createFromParcel(parcel: Parcel): CustomerAddressRaw {
                    // Reads happen in the same sequence as the writes. The !! on firstName,
                    // lastName and postcode holds because those are non-null and always written as
                    // strings.
                    return CustomerAddressRaw(
                        parcel.readString()!!,  // firstName
                        parcel.readString()!!,  // lastName
                        parcel.readString(),  // address1
                        parcel.readString(),  // address1Street
                        parcel.readString(),  // address1No
                        parcel.readString(),  // address2Comment
                        parcel.readString(),  // city
                        parcel.readString()!!,  // postcode
                        parcel.readString(),  // phone
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // isOffice
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // isUpsAlternativeDeliveryPermission
                        parcel.readString(),  // upsAlternativeDeliveryComment
                        parcel.readString(),  // id
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // isBilling
                        if (parcel.readInt() == 0) null else parcelableCreator<RegionRaw>().createFromParcel(parcel),  // region
                        parcel.readString(),  // company
                        if (parcel.readInt() != 0) AddressCountryRaw.CREATOR.createFromParcel(parcel) else null // country
                    )
                }

                // Returns an array of nulls that the caller fills when it unparcels arrays of
                // addresses.
                override fun newArray(size: Int): Array<CustomerAddressRaw?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
