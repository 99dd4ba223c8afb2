/*
 * Holds a customer's social-login flags and linked accounts and copies them through an Android
 * Parcel by hand. writeToParcel and Creator.createFromParcel must keep the same field order, so a
 * new field needs matching changes in both. CREATOR is the field Android looks up to rebuild the
 * object.
 */
package com.zendemex.androidapp.data.customer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SocialLogin(
    @SerializedName("isNativeCustomer") val isNativeCustomer: Boolean = false,
    @SerializedName("hasCustomerPassword") val hasCustomerPassword: Boolean = false,
    @SerializedName("associatedAccounts") val associatedAccounts: List<AssociatedAccount>? = emptyList()
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isNativeCustomer) 1 else 0)
        parcel.writeInt(if (hasCustomerPassword) 1 else 0)
        if (associatedAccounts != null) {
            parcel.writeInt(1)
            parcel.writeInt(associatedAccounts.size)
            associatedAccounts.forEach { account: AssociatedAccount ->
                account.writeToParcel(parcel, 0)
            }
        } else {
            // Writing only the flag makes a null list come back as null rather than empty.
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<SocialLogin> {
        override fun createFromParcel(parcel: Parcel): SocialLogin {
            return SocialLogin(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                // a leading non-zero flag marks a present list, followed by its size and items
                if (parcel.readInt() != 0) {
                    val accountsLength = parcel.readInt()
                    val result = ArrayList<AssociatedAccount>(accountsLength)
                    // The loop variable is unused; counting down from the size just repeats the
                    // read that many times, so a size of 3 reads three accounts in stored order.
                    for (index in accountsLength downTo 1) {
                        result.add(AssociatedAccount.CREATOR.createFromParcel(parcel))
                    }
                    result
                } else
                    null
            )
        }

        override fun newArray(size: Int): Array<SocialLogin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialLogin> = Creator()
    }
}
