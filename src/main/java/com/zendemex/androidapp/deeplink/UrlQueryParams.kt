package com.zendemex.androidapp.deeplink

import android.os.Parcel
import android.os.Parcelable

/**
 * Query parameters carried by a deep link. Parcelled inline as the entry count followed by each
 * key and value.
 */
class UrlQueryParams(val map: Map<String, String>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(map.size)
        map.forEach { (key, value) ->
            out.writeString(key)
            out.writeString(value)
        }
    }

    companion object {
        val EMPTY = UrlQueryParams(emptyMap())

        @JvmField
        val CREATOR = object : Parcelable.Creator<UrlQueryParams> {
            override fun createFromParcel(parcel: Parcel) = UrlQueryParams(
                (0 until parcel.readInt()).associate { parcel.readString().orEmpty() to parcel.readString().orEmpty() }
            )

            override fun newArray(size: Int) = arrayOfNulls<UrlQueryParams>(size)
        }
    }
}
