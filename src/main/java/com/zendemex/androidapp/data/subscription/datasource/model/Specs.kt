/*
 * Parcels a product's meals and size as two strings, which are read back in the order they were
 * written.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class Specs(
    val meals: String?,
    val size: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(meals)
        dest.writeString(size)
    }

    class Creator : Parcelable.Creator<Specs> {
        /**
         * meals may come back null because it is nullable, while size is cast to String and fails
         * if null was read.
         */
        override fun createFromParcel(source: Parcel): Specs = Specs(
            source.readString(),
            source.readString() as String
        )

        override fun newArray(size: Int): Array<Specs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Specs> = Creator()
    }
}
