/*
 * Turns one PcbdItem into the PcbdRecipeUiModel for a single list row. It fills the card basics,
 * the card info and a footer from three injected mappers; the subscription preset affects only the
 * info part. Only recipes that are in the box get a quantity footer; every other recipe gets the
 * EMPTY footer.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.domain.subscription.menu.pcbd.model.PcbdItem
import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.QuantityAndModularityFooterMapper
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.QuantityAndModularityFooterUiModel

class PcbdItemMapper(
    private val recipeCardBasicsMapper: RecipeCardBasicsMapper,
    private val recipeCardInfoMapper: RecipeCardInfoMapper,
    private val quantityAndModularityFooterMapper: QuantityAndModularityFooterMapper
) {
    /**
     * positionWithinDelivery is not used for the card; it is passed to the footer as its
     * currentPosition.
     */
    fun apply(
        pcbdItem: PcbdItem,
        subscriptionPreset: String,
        positionWithinDelivery: Int
    ): PcbdRecipeUiModel {
        val recipeItem = pcbdItem.recipeItem
        val recipeCardModel = recipeCardBasicsMapper.apply(RecipeCardBasicsMapper.toModel(recipeItem))
        val recipeCardInfoModel = recipeCardInfoMapper.apply(recipeItem.recipeInfo, subscriptionPreset)
        val quantityAndModularityFooterUiModel = getQuantityAndModularityFooterUiModel(
            recipeItem,
            positionWithinDelivery
        )

        return PcbdRecipeUiModel(
            recipeId = recipeItem.id,
            recipeCardUiModel = recipeCardModel,
            recipeCardInfoUiModel = recipeCardInfoModel,
            quantityAndModularityFooter = quantityAndModularityFooterUiModel
        )
    }

    private fun getQuantityAndModularityFooterUiModel(
        item: RecipeItem,
        positionWithinDelivery: Int
    ) = if (item.isInTheBox) {
        // hasTwoProducts is true whenever the recipe has addonMetadata; the recipe name doubles as
        // the footer image's alt text.
        quantityAndModularityFooterMapper.toPcbdQuantityAndModularityFooterUiModel(
            hasTwoProducts = item.addonMetadata != null,
            recipeQuantity = item.quantity,
            currentPosition = positionWithinDelivery,
            imageAlt = item.recipeInfo.name
        )
    } else {
        // Recipes that are not in the box carry no quantity or modularity footer.
        QuantityAndModularityFooterUiModel.EMPTY
    }
}
