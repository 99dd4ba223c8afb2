/*
 * Holds the active recipe filters for the UI and converts them to the domain ActiveRecipeFilters.
 * It parcels the list by hand: writeToParcel writes the count, then each filter in order. CREATOR
 * reads the count back and rebuilds that many filters in the same order.
 */
package com.zendemex.cookbookrecipes.search.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.zendemex.food.recipe.api.domain.model.ActiveRecipeFilters

data class ActiveRecipeFiltersUiModel(
    val recipeFilterList: MutableList<RecipeFilterUiModel> = mutableListOf()
) : Parcelable {

    fun isEmpty() = recipeFilterList.isEmpty()

    /**
     * copy alone would share the same list. This builds a new list of copied filters, so edits to
     * one list do not reach the other. Because isApplied is a body property, each copied filter
     * starts with isApplied false.
     */
    fun deepCopy(): ActiveRecipeFiltersUiModel =
        copy(recipeFilterList = recipeFilterList.map { it.copy() }.toMutableList())

    fun toDomain(): ActiveRecipeFilters =
        ActiveRecipeFilters(recipeFilterList.map { it.toDomain() }.toMutableList())

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(recipeFilterList.size)
        recipeFilterList.forEach { recipeFilterUiModel ->
            recipeFilterUiModel.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveRecipeFiltersUiModel> =
            object : Parcelable.Creator<ActiveRecipeFiltersUiModel> {
                override fun createFromParcel(source: Parcel): ActiveRecipeFiltersUiModel =
                    ActiveRecipeFiltersUiModel(
                        recipeFilterList = mutableListOf<RecipeFilterUiModel>().apply {
                            // The count written first by writeToParcel decides how many filters
                            // are read. Each read must mirror the write order, or later fields are
                            // misread.
                            repeat(source.readInt()) {
                                add(RecipeFilterUiModel.CREATOR.createFromParcel(source))
                            }
                        }
                    )

                override fun newArray(size: Int): Array<ActiveRecipeFiltersUiModel?> =
                    arrayOfNulls(size)
            }
    }
}
