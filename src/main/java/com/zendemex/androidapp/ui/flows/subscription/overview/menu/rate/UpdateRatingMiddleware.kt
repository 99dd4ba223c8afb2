/*
 * Handles a rating click from the menu: a rating of 0, or one equal to the recipe's stored rating,
 * yields only Ignore. Any other rating is saved, menus are refreshed for the recipe, and then a
 * tracking intent and a ShowRateDialog intent are emitted, each step waiting for the one before
 * it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate.RateIntents.OnRateClick
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.UpdateMenusWithRecipeUseCase
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.recipe.GetRecipeRatingUseCase
import com.zendemex.domain.recipe.RateRecipeUseCase
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class UpdateRatingMiddleware(
    private val getMenuUseCase: GetMenuUseCase,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val updateMenusWithRecipeUseCase: UpdateMenusWithRecipeUseCase,
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper
) : BaseMiddleware<RateIntents.OnRateClick, RateIntents, RateState>() {

    override fun getFilterType(): Class<OnRateClick> = OnRateClick::class.java

    /**
     * Wraps the failure in a ShowRatingError intent that carries the throwable.
     */
    override fun getErrorHandler(throwable: Throwable): RateIntents =
        RateIntents.ShowRatingError(throwable)

    override fun processIntent(intent: OnRateClick, state: RateState): Observable<RateIntents> {
        return when (intent.newRating) {
            // A rating of 0 stops here before any use case is built; any other value, e.g. 4, goes
            // on to be compared with the stored rating.
            0 -> Observable.just(RateIntents.Ignore)
            else -> processNewRating(intent, state)
        }
    }

    /**
     * take(1) keeps only the first menu and rating pair, so later emissions cannot start a second
     * save; clicking 3 on a recipe already rated 3 ends in Ignore.
     */
    private fun processNewRating(
        intent: OnRateClick,
        state: RateState
    ): Observable<RateIntents> =
        getMenuAndCurrentRating(intent, state)
            .take(1)
            .flatMap { (menu, currentRating) ->
                if (currentRating.rating == intent.newRating) {
                    Observable.just(RateIntents.Ignore)
                } else {
                    getUpdateRatingIntents(intent, state, menu, currentRating)
                }
            }

    /**
     * Stores the new rating with origin MY_DELIVERIES and passes the current rating's comment
     * along with it; if either Completable fails, no tracking or dialog intent is emitted.
     */
    private fun getUpdateRatingIntents(
        intent: OnRateClick,
        state: RateState,
        menu: Menu,
        currentRating: RecipeRating
    ): Observable<RateIntents> = rateRecipeUseCase.build(
        RateRecipeUseCase.Params(
            recipeId = intent.recipeId,
            message = intent.newRating,
            origin = RecipeRatingOrigin.MY_DELIVERIES,
            comment = currentRating.comment,
            menuId = menu.id
        )
    ).andThen(Completable.defer {
        // Menus are refreshed only once the rating has been stored
        updateMenusWithRecipeUseCase.build(
            UpdateMenusWithRecipeUseCase.Params(intent.recipeId)
        )
    }).andThen(Observable.defer {
        // Deferred, so the mapper and the screen data run only after both Completables complete; a
        // null label handle becomes empty here, while the tracking intent gets it unchanged.
        val rateResultData = RateRecipeScreenData(
            recipeId = intent.recipeId,
            recipeName = intent.recipeName,
            recipe = recipeRatingUiModelMapper.toModelWithNewRating(intent.newRating, currentRating),
            touchPointHandle = intent.labelHandle.orEmpty(),
            isSkipButtonVisible = false,
            recipeRatingOrigin = RecipeRatingOrigin.MY_DELIVERIES,
            menuId = menu.id,
            subscriptionId = state.subscriptionId,
            weekId = state.deliveryDateId
        )

        Observable.just(
            RateIntents.Analytics.TrackRateRecipe(
                recipeId = intent.recipeId,
                recipeName = intent.recipeName,
                labelHandle = intent.labelHandle,
                rating = intent.newRating
            ),
            RateIntents.ShowRateDialog(rateResultData)
        )
    })

    /**
     * zip pairs the nth menu with the nth rating, so nothing is emitted until both sources have
     * produced a value.
     */
    private fun getMenuAndCurrentRating(
        intent: OnRateClick,
        state: RateState
    ): Observable<Pair<Menu, RecipeRating>> = Observable.zip(
        getMenuUseCase.build(GetMenuUseCase.Params(state.subscriptionId, state.deliveryDateId)),
        getRecipeRatingUseCase.build(GetRecipeRatingUseCase.Params(intent.recipeId)),
        pair()
    )
}
