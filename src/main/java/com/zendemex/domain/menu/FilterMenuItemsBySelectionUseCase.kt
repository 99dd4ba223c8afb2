/*
 * Emits the recipe items unchanged, or only the selected ones when selectedOnly is set.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.menu.model.RecipeItem

import io.reactivex.rxjava3.core.Single

class FilterMenuItemsBySelectionUseCase {

    fun build(params: Params): Single<List<RecipeItem>> {
        return if (params.selectedOnly) {
            // The comparison with true makes a null flag count as not selected.
            Single.just(params.recipeItems.filter { it.isInTheBox == true })
        } else {
            Single.just(params.recipeItems)
        }
    }

    data class Params(
        val selectedOnly: Boolean,
        val recipeItems: List<RecipeItem>,
    )
}
