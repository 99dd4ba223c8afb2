package com.zendemex.androidapp.domain.subscription.menu

import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import io.reactivex.rxjava3.core.Single

/**
 * Responsible to filter the RecipeItems by selection
 *
 * [RecipeItem] as parameter and returns them filtered depending parameter selectedOnly
 *
 * Retrieved:
 * [RecipeItem] list based on params
 */
class FilterMenuItemsBySelectionUseCase {

    fun build(params: Params): Single<List<RecipeItem>> {
        return if (params.selectedOnly) {
            // Only items already in the box are kept; quantity and sold-out state do not affect
            // the filter.
            Single.just(params.recipeItems.filter { it.isInTheBox })
        } else {
            Single.just(params.recipeItems)
        }
    }

    data class Params(
        val selectedOnly: Boolean,
        val recipeItems: List<RecipeItem>
    )
}
