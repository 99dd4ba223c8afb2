/*
 * Parcelable filter entry holding a name, slug and integer value, plus a mutable applied flag kept
 * outside the constructor.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class FilterItem(val name: String = "", val slug: String = "", val value: Int = 0) : Parcelable {

    companion object {
        @Suppress("unused") // Used by Parcelable
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<FilterItem> {
                    // Reads fields in the same order writeToParcel writes them; the !! throws if a
                    // null string is read.
                    override fun createFromParcel(parcel: Parcel) =
                            FilterItem(
                                    parcel.readString()!!,
                                    parcel.readString()!!,
                                    parcel.readInt()
                            )

                    override fun newArray(size: Int) = arrayOfNulls<FilterItem>(size)
                }
    }

    override fun describeContents() = 0

    /**
     * Declared in the body, so equals, hashCode, copy and parceling all ignore it; copies and
     * unparceled items start as false.
     */
    var isApplied: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeInt(value)
    }
}
