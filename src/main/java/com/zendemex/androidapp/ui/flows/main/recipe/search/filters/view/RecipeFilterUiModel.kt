/*
 * A UI-side recipe filter that can be passed in a Bundle and converted to the domain RecipeFilter.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

import android.os.Parcelable

import com.zendemex.domain.recipe.repository.model.RecipeFilter

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeFilterUiModel(
    val name: String = "",
    val slug: String = "",
    val value: Int = 0,
) : Parcelable {
    var isApplied: Boolean = false

    fun toDomain(): RecipeFilter {
        return RecipeFilter(name, slug, value).apply {
            isApplied = this@RecipeFilterUiModel.isApplied
        }
    }
}
