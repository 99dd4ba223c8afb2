/*
 * Represents one recipe filter as a name, slug and numeric value, and maps it to the domain
 * RecipeFilter. It parcels the three fields in the order name, slug, value.
 */
package com.zendemex.cookbookrecipes.search.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.zendemex.food.recipe.api.domain.model.RecipeFilter

data class RecipeFilterUiModel(
    val name: String = "",
    val slug: String = "",
    val value: Int = 0
) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     * writeToParcel does not write it, so a filter read from a parcel always has isApplied false.
     */
    var isApplied: Boolean = false

    fun toDomain(): RecipeFilter = RecipeFilter(name, slug, value)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(slug)
        out.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeFilterUiModel> =
            object : Parcelable.Creator<RecipeFilterUiModel> {
                override fun createFromParcel(source: Parcel): RecipeFilterUiModel =
                    RecipeFilterUiModel(source.readString()!!, source.readString()!!, source.readInt())

                override fun newArray(size: Int): Array<RecipeFilterUiModel?> =
                    arrayOfNulls(size)
            }
    }
}
