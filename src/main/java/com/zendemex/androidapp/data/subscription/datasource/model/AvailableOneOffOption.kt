/*
 * Pairs a handle with a delivery date string as a Parcelable value. Both fields are private, so
 * they are seen only through equality, hashing, toString and the parcel.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

class AvailableOneOffOption(
    private val handle: String,
    private val deliveryDate: String
) : Parcelable {

    /**
     * Reads handle then deliveryDate, matching writeToParcel; a null string in the parcel makes
     * the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableOneOffOption) return false

        if (handle != other.handle) return false
        if (deliveryDate != other.deliveryDate) return false

        return true
    }

    /**
     * Combines the two string hashes as 31 * handle.hashCode() + deliveryDate.hashCode(), so
     * swapping the two values generally changes the hash.
     */
    override fun hashCode(): Int {
        var result = handle.hashCode()
        result = 31 * result + deliveryDate.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(handle)
        parcel.writeString(deliveryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AvailableOneOffOption(handle=$handle, deliveryDate=$deliveryDate)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailableOneOffOption> {
            override fun createFromParcel(parcel: Parcel): AvailableOneOffOption {
                return AvailableOneOffOption(parcel)
            }

            override fun newArray(size: Int): Array<AvailableOneOffOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
