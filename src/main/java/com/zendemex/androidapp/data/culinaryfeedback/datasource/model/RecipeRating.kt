/*
 * Lets a rating and comment travel in an Android Parcel, written and read back in the same order.
 */
package com.zendemex.androidapp.data.culinaryfeedback.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class RecipeRating(
    val rating: Int,
    val comment: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rating)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecipeRating> {
        override fun createFromParcel(parcel: Parcel): RecipeRating {
            // Reads the fields in the order writeToParcel wrote them; the non-null assertion
            // throws if the stored comment was null.
            return RecipeRating(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecipeRating?> {
            return arrayOfNulls(size)
        }
    }
}
