/*
 * Wraps each recipe item in a PcbdItem, keeping list order and size. Single.just means the mapping
 * runs when build is called, not on subscription.
 */
package com.zendemex.androidapp.domain.subscription.menu.pcbd

import com.zendemex.androidapp.domain.subscription.menu.pcbd.model.PcbdItem
import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import io.reactivex.rxjava3.core.Single

class ConvertRecipeItemToPcbdItemUseCase {

    fun build(params: Params): Single<List<PcbdItem>> =
        Single.just(
            params.recipeItemList.map { recipeItem ->
                PcbdItem(recipeItem)
            }
        )

    data class Params(val recipeItemList: List<RecipeItem>)
}
