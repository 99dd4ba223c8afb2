/*
 * Wraps each RecipeItem in a PcbdItem, keeping order, and emits the list at once through
 * Single.just; an empty input gives an empty list.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd.model.PcbdItem
import com.zendemex.domain.menu.model.RecipeItem

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ConvertRecipeItemToPcbdItemUseCase @Inject constructor() {

    fun build(params: Params): Single<List<PcbdItem>> = Single.just(
        params.recipeItemList.map { item ->
            PcbdItem(item)
        }
    )

    data class Params(val recipeItemList: List<RecipeItem>)
}
