/*
 * Holds a region's code, name and id, with each defaulting to an empty string. A Region travels
 * inside CustomerAddress parcels, written as three strings in a fixed order.
 */
package com.zendemex.androidapp.data.customer.model

import android.os.Parcel
import android.os.Parcelable

data class Region(val code: String? = "", val name: String? = "", val id: String? = "") : Parcelable {
    /**
     * Reads code, name and id in the order writeToParcel writes them, so a parcel round trip
     * rebuilds an equal Region.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(name)
        writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = object : Parcelable.Creator<Region> {
            override fun createFromParcel(source: Parcel): Region = Region(source)
            override fun newArray(size: Int): Array<Region?> = arrayOfNulls(size)
        }
    }
}
