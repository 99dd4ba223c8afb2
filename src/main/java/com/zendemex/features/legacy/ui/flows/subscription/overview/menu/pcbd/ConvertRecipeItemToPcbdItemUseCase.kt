/*
 * Wraps each recipe item in a PcbdItem that carries the item's pairing list and tag info computed
 * for the subscription preset. The mapping is synchronous, and Single.just evaluates its argument
 * at once, so the list is built when get is called rather than on subscription.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.domain.menu.recipeitem.model.pairingList
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.model.PcbdItem
import com.zendemex.food.recipetags.api.domain.mapper.RecipeTagInfoMapper
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class ConvertRecipeItemToPcbdItemUseCase(
    private val recipeTagInfoMapper: RecipeTagInfoMapper
) : UseCase<ConvertRecipeItemToPcbdItemUseCase.Params, List<PcbdItem>> {

    /**
     * The output keeps the order and count of recipeItemList, and an empty list gives an empty
     * list. The pairing list is passed both to PcbdItem and as modularAddons for tags, and no tag
     * ids are highlighted.
     */
    override fun get(params: Params): Single<List<PcbdItem>> =
        Single.just(
            params.recipeItemList.map { recipeItem ->
                PcbdItem(
                    recipeItem = recipeItem,
                    pairingList = recipeItem.pairingList,
                    recipeTagsInfo =
                        recipeTagInfoMapper.toRecipeTagInfo(
                            tags = recipeItem.recipeInfo.tags,
                            modularAddons = recipeItem.pairingList,
                            preset = params.subscriptionPreset,
                            tagsIdsToHighlight = null
                        )
                )
            }
        )

    /**
     * subscriptionPreset is a preset handle that is passed unchanged to the tag mapper for every
     * item.
     */
    data class Params(
        val recipeItemList: List<RecipeItem>,
        val subscriptionPreset: String
    )
}
