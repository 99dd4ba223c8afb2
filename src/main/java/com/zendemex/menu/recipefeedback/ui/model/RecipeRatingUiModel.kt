/*
 * Holds a recipe's rating and comment state and flattens it to a Parcel by hand. writeToParcel
 * stores the fields in declaration order, with the booleans as 1 or 0, and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package com.zendemex.menu.recipefeedback.ui.model

import android.os.Parcel
import android.os.Parcelable

data class RecipeRatingUiModel(
    val rating: Int,
    val showComment: Boolean,
    val isCommented: Boolean,
    val comment: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rating)
        parcel.writeInt(if (showComment) 1 else 0)
        parcel.writeInt(if (isCommented) 1 else 0)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int = 0

    companion object {
        val EMPTY = RecipeRatingUiModel(0, false, false, "")
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeRatingUiModel> {
            override fun createFromParcel(parcel: Parcel) = RecipeRatingUiModel(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<RecipeRatingUiModel?> = arrayOfNulls(size)
        }
    }
}
