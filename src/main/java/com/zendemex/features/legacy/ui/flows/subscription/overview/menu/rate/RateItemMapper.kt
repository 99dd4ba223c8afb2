/*
 * Builds the RateRecipeUiModel for one rate item by passing its parts to four injected mappers.
 * These cover the recipe card, the rating with its comment, the favorite state with the recipe
 * name, and the add-on modularity info. Only isAddon is computed here directly.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.model.RateItem
import com.zendemex.food.addonsmodularity.ui.mapper.AddOnsModularityMapper
import com.zendemex.food.recipecard.ui.mapper.RecipeCardUiModelMapper
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeFavoriteUiModelMapper
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper

class RateItemMapper(
    private val recipeCardUiModelMapper: RecipeCardUiModelMapper,
    private val recipeRatingMapper: RecipeRatingUiModelMapper,
    private val recipeFavoriteMapper: RecipeFavoriteUiModelMapper,
    private val addOnsModularityMapper: AddOnsModularityMapper
) {

    fun apply(item: RateItem): RateRecipeUiModel {
        // The feedback supplies both the rating and the comment handed to the rating mapper.
        val recipeFeedback = item.recipeItem.recipeInfo.feedback

        return RateRecipeUiModel(
            item.recipeItem.id,
            isAddon = (item.recipeItem as? RecipeItem.Addon)?.addonMetadata != null,
            recipeCardUiModelMapper.apply(item.recipeItem),
            recipeRatingMapper.toUiModel(
                recipeFeedback.rating,
                recipeFeedback.comment,
            ),
            recipeFavoriteMapper.apply(
                item.isFavorite,
                item.recipeItem.recipeInfo.name
            ),
            addOnsModularityMapper.toModel(item.addonModularityInfo)
        )
    }
}
