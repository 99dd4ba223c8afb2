/*
 * Turns loaded rate info into the rating screen's list. Each rate item's recipe goes through the
 * headers mapper, which calls back into the rate item mapper by index to build each row. The
 * result replaces the state's ui models and clears loading.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.RecipeListWithExtrasHeadersMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.RateFeedbackFooterUiModel
import com.zendemex.localisation.StringProvider

class ShowRecipesReducer(
    private val itemMapper: RateItemMapper,
    private val recipeListWithExtrasHeadersMapper: RecipeListWithExtrasHeadersMapper,
    private val stringProvider: StringProvider
) : Reducer<RateState, RateIntents.ShowRecipes> {

    override fun invoke(old: RateState, intent: RateIntents.ShowRecipes): RateState {
        // The index passed to the lambda is read back from rateItems, so it must follow the same
        // order as the recipeItems list built from that list.
        val menuItems = recipeListWithExtrasHeadersMapper.apply(
            recipeItems = intent.rateInfo.rateItems.map { it.recipeItem },
            itemMapper = { index -> itemMapper.apply(intent.rateInfo.rateItems[index]) }
        )
        // A footer is appended once every recipe has been rated
        return if (intent.rateInfo.rateItems.all { it.rating != ZERO }) {
            // Example: ratings 4 and 5 add the footer, while 4 and 0 skip it. With an empty list,
            // all() returns true, so the footer is added even when there are no recipes.
            old.copy(
                isLoading = false,
                uiModels = menuItems + RateFeedbackFooterUiModel(
                    stringProvider.getString("myDeliveries.allRated.title"),
                    stringProvider.getString("myDeliveries.allRated.description")
                )
            )
        } else {
            old.copy(isLoading = false, uiModels = menuItems)
        }
    }

    companion object {
        /**
         * A rating equal to this value counts as not yet rated.
         */
        private const val ZERO = 0
    }
}
