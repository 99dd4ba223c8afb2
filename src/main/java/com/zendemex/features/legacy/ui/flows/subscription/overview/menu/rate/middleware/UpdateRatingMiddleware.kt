/*
 * Handles a rate click on a recipe in a delivered menu. A zero rating, or one equal to the stored
 * rating, yields Ignore. Otherwise the new rating is saved and the menus holding the recipe are
 * updated. Then an analytics intent and a rate dialog intent are emitted. processIntent passes
 * through processNewRating, which takes the first menu and rating pair from
 * getMenuAndCurrentRating. getUpdateRatingIntents then chains the save, the menu update and the
 * social-share flag check in that fixed order. Any error becomes ShowRatingError.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.UpdateMenusWithRecipeUseCase
import com.zendemex.features.legacy.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents.Analytics
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents.Ignore
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents.OnRateClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents.ShowRateDialog
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents.ShowRateDialogWithSocialShare
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents.ShowRatingError
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateState
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.api.domain.usecase.IsRecipeReviewSocialEnabledUseCase
import com.zendemex.menu.recipefeedback.domain.usecase.GetRecipeRatingUseCase
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper
import com.zendemex.rx.extensions.pair

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Holds no mutable state of its own; each click reads fresh menu and rating data through the
 * injected use cases.
 */
class UpdateRatingMiddleware(
    private val getMenuUseCase: GetMenuUseCase,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val updateMenusWithRecipeUseCase: UpdateMenusWithRecipeUseCase,
    private val isRecipeReviewSocialEnabledUseCase: IsRecipeReviewSocialEnabledUseCase,
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper
) : BaseMviMiddleware<OnRateClick, RateIntents, RateState>() {

    /**
     * Only OnRateClick intents are routed to this middleware.
     */
    override fun getFilterType(): Class<out OnRateClick> = OnRateClick::class.java

    override fun processIntent(intent: OnRateClick, state: RateState): Observable<RateIntents> {
        // A newRating of 0 short-circuits to a single Ignore, so no use case is called.
        return if (intent.newRating == 0) {
            Observable.just(Ignore)
        } else {
            processNewRating(intent, state)
        }
    }

    private fun processNewRating(
        intent: OnRateClick,
        state: RateState
    ): Observable<RateIntents> {
        // take(1) keeps only the first menu and rating pair, so later emissions from the observed
        // streams cannot repeat the save. With a stored 4 and a new 4 nothing is written, while 4
        // to 5 goes on to the update.
        return getMenuAndCurrentRating(intent, state).take(1).flatMap { (menu, rating) ->
            if (rating.rating == intent.newRating) {
                Observable.just(Ignore)
            } else {
                getUpdateRatingIntents(intent, state, menu, rating)
            }
        }
    }

    /**
     * The save, the menu update and the flag read run strictly in sequence, and a failure stops
     * the later steps. The stored rating's comment is reused in both the save and the dialog data,
     * so changing only the stars keeps the existing comment.
     */
    internal fun getUpdateRatingIntents(
        intent: OnRateClick,
        state: RateState,
        menu: Menu,
        rating: RecipeRating
    ): Observable<RateIntents> {
        return rateRecipeUseCase.execute(
            RateRecipeUseCase.Params(
                intent.recipeId,
                intent.newRating,
                RecipeRatingOrigin.MY_DELIVERIES.originName,
                rating.comment,
                menu.week,
                menu.id
            )
        ).andThen(
            Completable.defer {
                // defer builds the menu update only once the save has completed, not when the
                // chain is assembled.
                updateMenusWithRecipeUseCase.execute(
                    UpdateMenusWithRecipeUseCase.Params(
                        intent.recipeId
                    )
                )
            }
        ).andThen(
            Observable.defer {
                // The social flag is likewise read only after the menu update completes; its
                // single boolean picks which dialog intent follows.
                isRecipeReviewSocialEnabledUseCase.get(Unit)
                    .flatMapObservable { socialEnabled ->
                        val data =
                            RateRecipeScreenData(
                                intent.recipeId,
                                intent.recipeName,
                                recipeRatingUiModelMapper.toUiModel(
                                    intent.newRating,
                                    rating.comment
                                ),
                                intent.labelHandle.orEmpty(),
                                false,
                                RecipeRatingOrigin.MY_DELIVERIES.originName,
                                menu.id,
                                state.subscriptionId,
                                state.deliveryDateId
                            )
                        // The analytics intent is emitted before the dialog intent. Analytics gets
                        // labelHandle as is, possibly null, while the dialog data uses an empty
                        // string in its place.
                        Observable.just(
                            Analytics.TrackRateRecipe(
                                intent.recipeId,
                                intent.recipeName,
                                intent.labelHandle,
                                intent.newRating
                            ),
                            if (socialEnabled) {
                                ShowRateDialogWithSocialShare(data)
                            } else {
                                ShowRateDialog(data)
                            }
                        )
                    }
            }
        )
    }

    private fun getMenuAndCurrentRating(
        intent: OnRateClick,
        state: RateState
    ): Observable<Pair<Menu, RecipeRating>> {
        // zip pairs the nth menu with the nth rating, so nothing is emitted until both streams
        // have produced a value.
        return Observable.zip(
            getMenuUseCase.observe(
                GetMenuUseCase.Params(
                    state.subscriptionId,
                    state.deliveryDateId
                )
            ),
            getRecipeRatingUseCase.observe(
                GetRecipeRatingUseCase.Params(
                    intent.recipeId
                )
            ),
            pair()
        )
    }

    /**
     * Turns any error raised in the chain into a ShowRatingError carrying the throwable.
     */
    override fun getErrorHandler(throwable: Throwable): RateIntents = ShowRatingError(throwable)
}
