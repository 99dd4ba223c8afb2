/*
 * Keeps only in-the-box recipe items when selectedOnly is true and otherwise passes the list
 * through untouched, in both cases as an already-completed Single.
 */
package com.zendemex.domain.menu.recipeitem

import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class FilterMenuItemsBySelectionUseCase : UseCase<FilterMenuItemsBySelectionUseCase.Params, List<RecipeItem>> {
    override fun get(params: Params) =
        if (params.selectedOnly) {
            Single.just(
                params.recipeItems.filter { it.isInTheBox },
            )
        } else {
            Single.just(
                params.recipeItems,
            )
        }

    data class Params(
        val selectedOnly: Boolean,
        val recipeItems: List<RecipeItem>,
    )
}
