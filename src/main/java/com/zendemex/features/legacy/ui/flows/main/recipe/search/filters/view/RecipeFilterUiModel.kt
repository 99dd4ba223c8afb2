/*
 * Parcelable UI form of one recipe filter that converts to the domain RecipeFilter.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.food.recipe.api.domain.model.RecipeFilter

data class RecipeFilterUiModel(
    val name: String = "",
    val slug: String = "",
    val value: Int = 0
) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and it is not
     * parcelled.
     */
    var isApplied: Boolean = false

    override fun describeContents() = 0

    fun toDomain() = RecipeFilter(name, slug, value)

    /**
     * The order is name, slug, value, and createFromParcel must read the fields back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(slug)
        out.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<RecipeFilterUiModel> {
        override fun createFromParcel(parcel: Parcel) = RecipeFilterUiModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<RecipeFilterUiModel>(size)
    }
}
