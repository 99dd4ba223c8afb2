/*
 * Wraps every recipe item in a NoDeliveryItem, keeping the input order, and emits the list at once
 * in a Single.
 */
package com.zendemex.domain.menu.noDelivery

import com.zendemex.domain.menu.model.RecipeItem
import com.zendemex.domain.menu.noDelivery.model.NoDeliveryItem
import io.reactivex.rxjava3.core.Single

class ConvertRecipeItemToNoDeliveryItemUseCase {

    data class Params(val recipeItemList: List<RecipeItem>)

    fun build(params: Params): Single<List<NoDeliveryItem>> =
        Single.just(params.recipeItemList.map { NoDeliveryItem(it) })
}
