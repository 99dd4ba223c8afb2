/*
 * Wraps each recipe item in a NoDeliveryItem, keeping list order and size, and hands the list back
 * as a Single.
 */
package com.zendemex.androidapp.domain.subscription.menu.noDelivery

import com.zendemex.androidapp.domain.subscription.menu.noDelivery.model.NoDeliveryItem
import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import io.reactivex.rxjava3.core.Single

class ConvertRecipeItemToNoDeliveryItemUseCase {

    /**
     * The mapping runs at once when build is called, before anyone subscribes; an empty input
     * gives an empty list.
     */
    fun build(params: Params): Single<List<NoDeliveryItem>> =
        Single.just(params.recipeItemList.map { NoDeliveryItem(it) })

    data class Params(
        val recipeItemList: List<RecipeItem>
    )
}
