/*
 * Parcelable UI holder for the filters selected in one category, able to convert back to the
 * domain ActiveRecipeFilters.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

import android.os.Parcelable

import com.zendemex.domain.recipe.repository.model.ActiveRecipeFilters

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveRecipeFiltersUiModel(
    val recipeFilterList: MutableList<RecipeFilterUiModel> = mutableListOf()
) : Parcelable {
    /**
     * This value is derived from the list, so it is left out of the parcel.
     */
    @IgnoredOnParcel
    val isEmpty: Boolean
        get() = recipeFilterList.isEmpty()

    /**
     * Builds a new list of copied items, so adding or removing entries on the copy leaves the
     * original list untouched.
     */
    fun deepCopy() = this.copy(recipeFilterList = recipeFilterList.map { it.copy() }.toMutableList())

    fun toDomain() = ActiveRecipeFilters(
        recipeFilterList = recipeFilterList.map { it.toDomain() }.toMutableList()
    )
}
