/*
 * Carries one ingredient's display text, image address, recipe position and identifiers, and
 * writes it to an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle
 * the six fields in the same order and with the same types, so a change to one needs the same
 * change to the other. RecipeUiModel also calls these methods to nest ingredients inside its own
 * parcel.
 */
package com.zendemex.features.seamlessSelfReporting.ui.model

import android.os.Parcel
import android.os.Parcelable

data class IngredientUiModel(
    val displayName: String,
    val imageUrl: String,
    private val recipeIndex: Int,
    private val recipeName: String,
    val sku: String,
    val recipeSku: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IngredientUiModel> {
            override fun createFromParcel(parcel: Parcel): IngredientUiModel {
                // Each !! assumes a non-null string was written in that slot and throws otherwise.
                return IngredientUiModel(
                    displayName = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                    recipeIndex = parcel.readInt(),
                    recipeName = parcel.readString()!!,
                    sku = parcel.readString()!!,
                    recipeSku = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<IngredientUiModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(displayName)
            writeString(imageUrl)
            writeInt(recipeIndex)
            writeString(recipeName)
            writeString(sku)
            writeString(recipeSku)
        }
    }
}
