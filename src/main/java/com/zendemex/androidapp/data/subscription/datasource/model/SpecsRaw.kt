/*
 * Pairs an optional meals value with a required size and parcels both by hand, meals first.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class SpecsRaw(
    val meals: String?,
    val size: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(meals)
        out.writeString(size)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecsRaw> {
            // meals may read back null, but size is asserted non-null with !! and throws if it is
            // absent.
            override fun createFromParcel(parcel: Parcel): SpecsRaw = SpecsRaw(parcel.readString(), parcel.readString()!!)

            override fun newArray(size: Int): Array<SpecsRaw?> = arrayOfNulls(size)
        }
    }
}
