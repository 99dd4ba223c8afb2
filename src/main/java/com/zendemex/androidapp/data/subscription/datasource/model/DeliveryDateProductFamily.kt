/*
 * Pairs a product family handle with a list of tag strings and sends both through an Android
 * Parcel, handle first and then the list.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

class DeliveryDateProductFamily(
    val handle: String,
    private val tags: List<String>
) : Parcelable {

    /**
     * createStringArrayList returns null when a null list was written, and the !! then throws
     * NullPointerException, so the tag list must be present in the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    /**
     * Tags compare by List equality, so the same tags in a different order make the two objects
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDateProductFamily) return false

        if (handle != other.handle) return false
        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = handle.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(handle)
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DeliveryDateProductFamily(handle=$handle, tags=$tags)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryDateProductFamily> {
            override fun createFromParcel(parcel: Parcel): DeliveryDateProductFamily {
                return DeliveryDateProductFamily(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryDateProductFamily?> {
                return arrayOfNulls(size)
            }
        }
    }
}
