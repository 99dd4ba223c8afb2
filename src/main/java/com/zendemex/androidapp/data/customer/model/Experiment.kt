/*
 * Holds an optional campaign and variation pair, with both set to empty strings by default, and
 * passes it through a Parcel as two strings.
 */
package com.zendemex.androidapp.data.customer.model

import android.os.Parcel
import android.os.Parcelable

data class Experiment(val campaign: String? = EMPTY, val variation: String? = EMPTY): Parcelable {
    /**
     * Reads campaign and then variation, the same order writeToParcel writes them; if the two
     * orders differ, the values are swapped.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(campaign)
        writeString(variation)
    }

    companion object {

        private const val EMPTY = ""

        @JvmField
        val CREATOR: Parcelable.Creator<Experiment> = object : Parcelable.Creator<Experiment> {
            override fun createFromParcel(source: Parcel): Experiment = Experiment(source)
            override fun newArray(size: Int): Array<Experiment?> = arrayOfNulls(size)
        }
    }
}
