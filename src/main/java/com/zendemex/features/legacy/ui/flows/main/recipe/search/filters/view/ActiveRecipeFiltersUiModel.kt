/*
 * Holds one category's active filters in a mutable list and converts them to the domain model or
 * to a Parcel. The parcel layout is the list size followed by each filter, which
 * RecipeFilterUiModel writes itself. createFromParcel reads the parcel back in that same order, so
 * the writer and the reader must change together.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.food.recipe.api.domain.model.ActiveRecipeFilters

/**
 * List of active filters for an individual category
 */
data class ActiveRecipeFiltersUiModel(
    val recipeFilterList: MutableList<RecipeFilterUiModel> = mutableListOf()
) : Parcelable {
    fun isEmpty() = recipeFilterList.isEmpty()

    /**
     * A plain copy() would share the same list object. This version also copies each filter into a
     * new list, so adding to or removing from the copy's list leaves the original's list alone.
     */
    fun deepCopy() = this.copy(recipeFilterList = recipeFilterList.map { it.copy() }.toMutableList())

    fun toDomain(): ActiveRecipeFilters = ActiveRecipeFilters(this.recipeFilterList.map { it.toDomain() }.toMutableList())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(recipeFilterList.size)
        for (filter in recipeFilterList) {
            filter.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ActiveRecipeFiltersUiModel> {
        override fun createFromParcel(parcel: Parcel): ActiveRecipeFiltersUiModel {
            val filtersSize = parcel.readInt()
            val filtersList = List(filtersSize) {
                RecipeFilterUiModel.CREATOR.createFromParcel(parcel)
            }
            return ActiveRecipeFiltersUiModel(filtersList.toMutableList())
        }

        override fun newArray(size: Int): Array<ActiveRecipeFiltersUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
