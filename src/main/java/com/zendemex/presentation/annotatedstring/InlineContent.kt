/*
 * Identifies an inline placeholder by id, with text to show when no content is registered under
 * it. Both fields are parceled as two strings in declaration order.
 */
package com.zendemex.presentation.annotatedstring

import android.os.Parcel
import android.os.Parcelable

data class InlineContent(
    val id: String,
    val alternativeText: String,
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes; a null string in the parcel makes the !!
     * throw.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        alternativeText = parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(alternativeText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InlineContent> = Creator()
    }

    /**
     * Builds instances through the private parcel constructor.
     */
    class Creator : Parcelable.Creator<InlineContent> {
        override fun createFromParcel(parcel: Parcel): InlineContent {
            return InlineContent(parcel)
        }

        override fun newArray(size: Int): Array<InlineContent?> {
            return arrayOfNulls(size)
        }
    }
}
