/*
 * Converts a domain RateItem into the RateRecipeUiModel for one rateable recipe row. Each part of
 * the row comes from its own injected mapper, all fed from the same item. This class only puts the
 * parts together and works out the id and the add-on flag itself.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddOnsModularityMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardBasicsMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeFavoriteMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingUiModelMapper
import com.zendemex.domain.menu.rate.model.RateItem

class RateItemMapper(
    private val recipeCardBasicsMapper: RecipeCardBasicsMapper,
    private val recipeRatingMapper: RecipeRatingUiModelMapper,
    private val recipeFavoriteMapper: RecipeFavoriteMapper,
    private val addOnsModularityMapper: AddOnsModularityMapper
) {

    fun apply(item: RateItem): RateRecipeUiModel {
        // The card is built in two steps. First, the companion toModel on RecipeCardBasicsMapper
        // turns the recipe item into an intermediate model. Then the injected instance maps that
        // model.
        val recipeCardUiModel = RecipeCardBasicsMapper.toModel(item.recipeItem)
            .let(recipeCardBasicsMapper::apply)
        val ratingUiModel = recipeRatingMapper.apply(item)
        val favoriteUiModel = recipeFavoriteMapper.apply(item)
        val addOnsModularityUiModel =
            addOnsModularityMapper.toModel(item.recipeItem.addonModularityData)

        // The id is the recipe's id. isAddon depends only on whether addon metadata is present,
        // not on the modularity data mapped above.
        return RateRecipeUiModel(
            id = item.recipeItem.id,
            recipeCardUiModel = recipeCardUiModel,
            recipeRatingUiModel = ratingUiModel,
            recipeFavoriteUiModel = favoriteUiModel,
            isAddon = item.recipeItem.addonMetadata != null,
            addOnsModularityUiModel = addOnsModularityUiModel
        )
    }
}
