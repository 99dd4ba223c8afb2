/*
 * Value object of two nullable strings with value-based equality and hashing, parcelled and
 * restored in the order socialProviderId then socialAccountId.
 */
package com.zendemex.androidapp.data.customer.model

import android.os.Parcel
import android.os.Parcelable

class AssociatedAccount(
    val socialProviderId: String?,
    private val socialAccountId: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssociatedAccount) return false

        return socialProviderId == other.socialProviderId &&
                socialAccountId == other.socialAccountId
    }

    override fun hashCode(): Int {
        // A null field counts as 0. With only socialProviderId set, the hash is 31 times its
        // hashCode; with only socialAccountId set, it is that string's hashCode.
        var result = socialProviderId?.hashCode() ?: 0
        result = 31 * result + (socialAccountId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AssociatedAccount(socialProviderId=$socialProviderId, socialAccountId=$socialAccountId)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(socialProviderId)
        dest.writeString(socialAccountId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssociatedAccount> {
            // Reads the two strings back in the order writeToParcel wrote them, so swapping either
            // side would exchange the fields.
            override fun createFromParcel(parcel: Parcel): AssociatedAccount {
                val socialProviderId = parcel.readString()
                val socialAccountId = parcel.readString()
                return AssociatedAccount(socialProviderId, socialAccountId)
            }

            override fun newArray(size: Int): Array<AssociatedAccount?> = arrayOfNulls(size)
        }
    }
}
