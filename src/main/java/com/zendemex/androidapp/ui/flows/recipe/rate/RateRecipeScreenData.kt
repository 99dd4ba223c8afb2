/*
 * Holds the rating screen's arguments, which the presenter copies in setParams, and flattens them
 * into a Parcel by hand. writeToParcel and createFromParcel must handle the fields in the same
 * order, so a new field has to go at the same position in both. Nullable strings are written and
 * read as they are. Required ones are read back with !!, which fails if the parcel holds null.
 */
package com.zendemex.androidapp.ui.flows.recipe.rate

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin

data class RateRecipeScreenData(
    val recipeId: String,
    val recipeTitle: String,
    val recipeRating: RecipeRatingUiModel,
    val recipeAuthor: String,
    val openKeyboard: Boolean,
    val origin: RecipeRatingOrigin,
    val menuId: String? = null,
    val subscriptionId: String? = null,
    val hfWeek: String? = null
) : Parcelable {

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(recipeId)
        out.writeString(recipeTitle)
        // The nested model is written inline and read back at the same position through its own
        // CREATOR.
        recipeRating.writeToParcel(out, flags)
        out.writeString(recipeAuthor)
        // Stored as 1 or 0; on reading, any nonzero value becomes true.
        out.writeInt(if (openKeyboard) 1 else 0)
        // The enum is stored by name, and valueOf throws IllegalArgumentException if no constant
        // has that name when it is read.
        out.writeString(origin.name)
        out.writeString(menuId)
        out.writeString(subscriptionId)
        out.writeString(hfWeek)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateRecipeScreenData> = object : Parcelable.Creator<RateRecipeScreenData> {
            // The fields are filled by read order, not by argument names, so the reads must follow
            // the write sequence above.
            override fun createFromParcel(parcel: Parcel) = RateRecipeScreenData(
                recipeId = parcel.readString()!!,
                recipeTitle = parcel.readString()!!,
                recipeRating = RecipeRatingUiModel.CREATOR.createFromParcel(parcel),
                recipeAuthor = parcel.readString()!!,
                openKeyboard = parcel.readInt() != 0,
                origin = RecipeRatingOrigin.valueOf(parcel.readString()!!),
                menuId = parcel.readString(),
                subscriptionId = parcel.readString(),
                hfWeek = parcel.readString()
            )

            override fun newArray(size: Int): Array<RateRecipeScreenData?> = arrayOfNulls(size)
        }
    }
}
