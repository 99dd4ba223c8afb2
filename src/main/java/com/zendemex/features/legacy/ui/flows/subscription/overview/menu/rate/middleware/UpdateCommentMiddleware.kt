/*
 * Handles a comment click by loading the week's menu and the recipe's current rating together,
 * then reading the social review flag, and emits the intents that open the rating dialog.
 * processIntent chains getMenuAndCurrentRating, take(1) and the flag Single, then passes the
 * results to getShowRatingDialogIntent. That method builds RateRecipeScreenData from the click,
 * the state, the menu and the rating. When the flag is on, it also emits the comment-click
 * analytics intent that RateAnalyticsMiddleware tracks.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware

import androidx.annotation.VisibleForTesting
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.legacy.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateState
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.api.domain.usecase.IsRecipeReviewSocialEnabledUseCase
import com.zendemex.menu.recipefeedback.domain.usecase.GetRecipeRatingUseCase
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Observable

/**
 * On a comment click, loads the menu and the current rating of the recipe
 * and opens the rating dialog with them.
 */
class UpdateCommentMiddleware(
    private val getMenuUseCase: GetMenuUseCase,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val isRecipeReviewSocialEnabledUseCase: IsRecipeReviewSocialEnabledUseCase,
    private val recipeUiModelMapper: RecipeRatingUiModelMapper
) : BaseMviMiddleware<RateIntents.OnCommentClick, RateIntents, RateState>() {

    /**
     * take(1) keeps only the first zipped pair, so one click opens one dialog even if the menu or
     * rating streams emit again later; the flag is read once per click, after that pair arrives.
     */
    override fun processIntent(intent: RateIntents.OnCommentClick, state: RateState): Observable<RateIntents> {
        return getMenuAndCurrentRating(intent, state) // Get menu + latest rating model
            .take(1)
            .flatMap { (menu, rating) ->
                isRecipeReviewSocialEnabledUseCase.get(Unit)
                    .flatMapObservable { isRecipeReviewSocialEnabled ->
                        getShowRatingDialogIntent(intent, state, menu, rating, isRecipeReviewSocialEnabled)
                    }
            }
    }

    /**
     * zip pairs emissions by position and emits nothing until both the menu stream and the rating
     * stream have emitted, so if either stays silent no dialog opens.
     */
    private fun getMenuAndCurrentRating(
        click: RateIntents.OnCommentClick,
        state: RateState
    ): Observable<Pair<Menu, RecipeRating>> = Observable.zip(
        getMenuUseCase.observe(
            GetMenuUseCase.Params(
                subscriptionId = state.subscriptionId,
                week = state.deliveryDateId
            )
        ),
        getRecipeRatingUseCase.observe(GetRecipeRatingUseCase.Params(click.recipeId)),
        pair()
    )

    /**
     * Internal and marked for tests, so this intent-building step can be checked without the use
     * cases.
     */
    @VisibleForTesting
    internal fun getShowRatingDialogIntent(
        click: RateIntents.OnCommentClick,
        state: RateState,
        menu: Menu,
        rating: RecipeRating,
        isRecipeReviewSocialEnabled: Boolean,
    ): Observable<RateIntents> {
        // The rating value and comment of the loaded RecipeRating are combined into one UI model
        // for the screen data.
        val ratingModel = recipeUiModelMapper.toUiModel(rating.rating, rating.comment)
        // Recipe identity comes from the click, week and subscription come from state, and only
        // the menu id comes from the loaded menu; a null labelHandle becomes an empty author.
        val data = RateRecipeScreenData(
            recipeId = click.recipeId,
            recipeTitle = click.recipeName,
            recipeRating = ratingModel,
            recipeAuthor = click.labelHandle.orEmpty(),
            openKeyboard = true,
            originName = RecipeRatingOrigin.MY_DELIVERIES.originName,
            menuId = menu.id,
            subscriptionId = state.subscriptionId,
            weekId = state.deliveryDateId
        )
        // Emits two items in order: first the social dialog intent, then TrackCommentClick.
        return if (isRecipeReviewSocialEnabled) {
            Observable.just(
                RateIntents.ShowRateDialogWithSocialShare(data),
                RateIntents.Analytics.TrackCommentClick
            )
        } else {
            // The plain dialog path emits a single intent and no comment-click tracking.
            Observable.just(RateIntents.ShowRateDialog(data))
        }
    }

    override fun getErrorHandler(throwable: Throwable) = RateIntents.Error(throwable)

    override fun getFilterType() = RateIntents.OnCommentClick::class.java
}
