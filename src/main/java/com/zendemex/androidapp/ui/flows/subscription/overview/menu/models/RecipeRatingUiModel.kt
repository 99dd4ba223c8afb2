/*
 * Makes a rating, two comment flags and comment text Parcelable by hand: writeToParcel writes four
 * values and CREATOR reads them back in the same order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import android.os.Parcel
import android.os.Parcelable

data class RecipeRatingUiModel(
    val rating: Int,
    val showComment: Boolean,
    val isCommented: Boolean,
    val comment: String
) : Parcelable {

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeRatingUiModel> = object : Parcelable.Creator<RecipeRatingUiModel> {
            override fun createFromParcel(source: Parcel): RecipeRatingUiModel {
                // Reads must follow the write order; a Boolean is true for any non-zero int.
                return RecipeRatingUiModel(
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RecipeRatingUiModel?> = arrayOfNulls(size)
        }

        val EMPTY = RecipeRatingUiModel(0, false, false, "")
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(rating)
            // Booleans go through writeInt as 1 or 0.
            writeInt(if (showComment) 1 else 0)
            writeInt(if (isCommented) 1 else 0)
            writeString(comment)
        }
    }
}
