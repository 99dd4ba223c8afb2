/*
 * Handles a comment click by loading the current delivery's menu and the clicked recipe's saved
 * rating together, then emitting one ShowRateDialog intent built from both. processIntent zips the
 * two use case streams, keeps only the first pair, and combines it with data from the click and
 * the state. Errors are turned into RateIntents.Error by getErrorHandler.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingUiModelMapper
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.recipe.GetRecipeRatingUseCase
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import io.reactivex.rxjava3.core.Observable

class UpdateCommentMiddleware(
    private val getMenuUseCase: GetMenuUseCase,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val recipraUiModelMapper: RecipeRatingUiModelMapper
) : BaseMiddleware<RateIntents.OnCommentClick, RateIntents, RateState>() {

    override fun processIntent(intent: RateIntents.OnCommentClick, state: RateState): Observable<RateIntents> =
        getMenuAndCurrentRating(intent, state)
            .take(1)
            .flatMap { (menu, recipeRating) ->
                getShowRatingDialogIntent(intent, state, menu, recipeRating)
            }

    private fun getMenuAndCurrentRating(
        click: RateIntents.OnCommentClick,
        state: RateState
    ): Observable<Pair<Menu, RecipeRating>> = Observable.zip(
        getMenuUseCase.build(
            GetMenuUseCase.Params(
                subscriptionId = state.subscriptionId,
                id = state.deliveryDateId
            )
        ),
        getRecipeRatingUseCase.build(
            GetRecipeRatingUseCase.Params(
                recipeId = click.recipeId
            )
        ),
        pair()
    )

    private fun getShowRatingDialogIntent(
        click: RateIntents.OnCommentClick,
        state: RateState,
        menu: Menu,
        rating: RecipeRating
    ): Observable<RateIntents> = Observable.just(
        RateIntents.ShowRateDialog(
            RateRecipeScreenData(
                click.recipeId,
                click.recipeName,
                recipraUiModelMapper.toModel(rating),
                click.labelHandle ?: "",
                true,
                RecipeRatingOrigin.MY_DELIVERIES,
                menu.id,
                state.subscriptionId,
                state.deliveryDateId
            )
        )
    )

    override fun getErrorHandler(throwable: Throwable): RateIntents = RateIntents.Error(throwable)

    /**
     * Restricts this middleware to OnCommentClick intents.
     */
    override fun getFilterType(): Class<out RateIntents.OnCommentClick> = RateIntents.OnCommentClick::class.java
}
