/*
 * Rebuilds the screen's UI model list from a ShowRecipes intent and clears the loading flag. The
 * recipe items go to RecipeListWithExtrasHeadersMapper, and each index it passes back is mapped
 * through RateItemMapper. A feedback footer is appended only when no item is unrated.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeListWithExtrasHeadersMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RateFeedbackFooterUiModel
import com.zendemex.base.presentation.Reducer
import com.zendemex.i18n.StringProvider

class ShowRecipesReducer(
    private val itemMapper: RateItemMapper,
    private val recipeListWithExtrasHeadersMapper: RecipeListWithExtrasHeadersMapper,
    private val stringProvider: StringProvider
) : Reducer<RateState, RateIntents.ShowRecipes> {

    override fun invoke(old: RateState, intent: RateIntents.ShowRecipes) =
        recipeListWithExtrasHeadersMapper
            .apply(intent.rateInfo.rateItems.map { it.recipeItem }) { index ->
                itemMapper.apply(intent.rateInfo.rateItems[index])
            }
            .let {
                // A rating of 0 counts as unrated, so ratings [4, 0, 5] give false. For an empty
                // rateItems, any is false, which makes allRated true and still adds the footer.
                val allRated = !intent.rateInfo.rateItems.any { it.rating == 0 }
                if (allRated) {
                    // The footer's title and description are looked up by string key on every
                    // reduce.
                    old.copy(
                        isLoading = false,
                        uiModels = it + RateFeedbackFooterUiModel(
                            title = stringProvider.getString("myDeliveries.allRated.title"),
                            description = stringProvider.getString("myDeliveries.allRated.description")
                        )
                    )
                } else {
                    old.copy(
                        isLoading = false,
                        uiModels = it
                    )
                }
            }
}
