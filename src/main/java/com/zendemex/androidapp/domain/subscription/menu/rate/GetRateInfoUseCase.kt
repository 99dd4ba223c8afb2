/*
 * Builds a RateInfo for one subscription and delivery week by chaining use cases. The first menu
 * emission is taken and its courses and add-ons become recipe items. The recipe ids are then used
 * to fetch favorites and ratings, and each recipe item is mapped to a rate item. Each nested use
 * case feeds the next with its output.
 */
package com.zendemex.androidapp.domain.subscription.menu.rate

import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRating
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RecipeFavorite
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository
import com.zendemex.androidapp.domain.subscription.menu.GetRecipeItemsUseCase
import com.zendemex.androidapp.domain.subscription.menu.rate.model.RateInfo
import com.zendemex.androidapp.domain.subscription.menu.rate.model.RateItem
import com.zendemex.androidapp.domain.subscription.model.RecipeItem

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class GetRateInfoUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getRecipeItemsUseCase: GetRecipeItemsUseCase,
    private val getRateItemsUseCase: GetRateItemsUseCase
) {

    /**
     * firstOrError keeps only the first menu emission and fails if the menu stream completes
     * empty. Later favorites and ratings emissions can still produce new RateInfo values for that
     * same menu.
     */
    fun build(params: Params): Observable<RateInfo> =
        getMenuUseCase.build(
            GetMenuUseCase.Params(
                subscriptionId = params.subscriptionId,
                week = params.deliveryDateId
            )
        ).firstOrError()
            .flatMapObservable { menu ->
                convertMenuItemsToRateItems(menu)
            }.map { menuItems ->
                RateInfo(menuItems)
            }

    private fun convertMenuItemsToRateItems(menu: Menu): Observable<List<RateItem>> =
        getRecipeItemsUseCase.build(
            GetRecipeItemsUseCase.Params(
                menu.meals.courses,
                menu.extras.addons,
                false
            )
        ).flatMapObservable { recipeItem ->
            getRateItemsUseCase.build(
                GetRateItemsUseCase.Params(
                    recipeItems = recipeItem
                )
            )
        }

    class GetFavoritesAndRatingsByIdsUseCase(
        private val culinaryFeedbackRepository: CulinaryFeedbackRepository
    ) {

        /**
         * Each repository stream falls back to an empty list on error, so a failed lookup gives
         * items with rating 0 and no favorite instead of failing the chain. combineLatest emits
         * only after both sources have emitted once, and again on each later emission from either.
         */
        fun build(params: Params): Observable<Pair<List<RecipeFavorite>, List<CustomerRecipeRating>>> =
            Observable.combineLatest(
                culinaryFeedbackRepository.getFavoriteRecipesByIds(params.recipeIds).onErrorReturnItem(emptyList()),
                culinaryFeedbackRepository.getRecipeRatingByIds(params.recipeIds).onErrorReturnItem(emptyList()),
                BiFunction { favorites, ratings ->
                    favorites to ratings
                }
            )

        data class Params(
            val recipeIds: List<String>
        )
    }

    class GetRateItemsUseCase(
        private val getFavoritesAndRatingsByIdsUseCase: GetFavoritesAndRatingsByIdsUseCase,
        private val convertRecipeItemToRateItemUseCase: ConvertRecipeItemToRateItemUseCase
    ) {

        /**
         * Ids are taken in the same order as the recipe items. Each favorites and ratings pair
         * builds a fresh rate item list from the same params.recipeItems.
         */
        fun build(params: Params): Observable<List<RateItem>> =
            getFavoritesAndRatingsByIdsUseCase.build(
                GetFavoritesAndRatingsByIdsUseCase.Params(
                    recipeIds = params.recipeItems.map { it.id }
                )
            ).flatMap { (favorites, ratings) ->
                convertRecipeItemToRateItemUseCase.build(
                    ConvertRecipeItemToRateItemUseCase.Params(
                        recipeItemList = params.recipeItems,
                        favorites = favorites,
                        ratings = ratings
                    )
                ).toObservable()
            }

        data class Params(
            val recipeItems: List<RecipeItem>
        )
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
