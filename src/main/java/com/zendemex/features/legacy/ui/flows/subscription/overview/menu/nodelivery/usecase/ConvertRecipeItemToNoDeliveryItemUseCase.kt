/*
 * Turns each recipe item, in order, into a no-delivery item that carries the recipe's pairings and
 * tag info resolved for the given subscription preset. The result comes back as an
 * already-completed Single.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase

import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.domain.menu.recipeitem.model.pairingList
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryItem
import com.zendemex.food.recipetags.api.domain.mapper.RecipeTagInfoMapper
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class ConvertRecipeItemToNoDeliveryItemUseCase(
    private val recipeTagInfoMapper: RecipeTagInfoMapper
) : UseCase<ConvertRecipeItemToNoDeliveryItemUseCase.Params, List<NoDeliveryItem>> {

    override fun get(params: Params): Single<List<NoDeliveryItem>> {
        val (recipeItemList, subscriptionPreset) = params

        // The mapping runs eagerly inside get, before anyone subscribes, so an exception from the
        // tag mapper is thrown by get rather than emitted as an error; an empty input gives a
        // Single of an empty list.
        return Single.just(recipeItemList.map {
            NoDeliveryItem(
                it,
                it.pairingList,
                recipeTagInfoMapper.toRecipeTagInfo(it.recipeInfo.tags, it.pairingList, subscriptionPreset, null)
            )
        })
    }

    data class Params(
        val recipeItemList: List<RecipeItem>,
        val subscriptionPreset: String
    )
}
