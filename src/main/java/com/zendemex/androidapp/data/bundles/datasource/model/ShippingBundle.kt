/*
 * Holds the same fields as the premium model and is made Parcelable by hand so it can be passed
 * through Android Parcels.
 */
package com.zendemex.androidapp.data.bundles.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class ShippingBundle(
    private val customerId: Long = 0,
    val totalMeals: Int = 0,
    val deliveredMeals: Int = 0,
    private val purchasedDate: String = "",
    val expiryDate: String = ""
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Field order here must match the reads in createFromParcel: a long, two ints, then two
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(customerId)
        parcel.writeInt(totalMeals)
        parcel.writeInt(deliveredMeals)
        parcel.writeString(purchasedDate)
        parcel.writeString(expiryDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingBundle> = object : Parcelable.Creator<ShippingBundle> {
            override fun createFromParcel(`in`: Parcel) =
                    ShippingBundle(`in`.readLong(), `in`.readInt(), `in`.readInt(), `in`.readString()!!, `in`.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ShippingBundle>(size)
        }
    }
}
