/*
 * Carries a region's code, name and id as nullable strings, defaulting to empty strings, and makes
 * them Parcelable in one fixed field order.
 */
package com.zendemex.androidapp.platform.model

import android.os.Parcel
import android.os.Parcelable

public data class Region(
    val code: String? = "",
    val name: String? = "",
    val id: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(id)
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = object : Parcelable.Creator<Region> {
            override fun createFromParcel(source: Parcel): Region {
                // Reads must follow the write order code, name, id, because reordering either side
                // would silently swap fields.
                return Region(source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<Region?> {
                return arrayOfNulls(size)
            }
        }
    }
}
