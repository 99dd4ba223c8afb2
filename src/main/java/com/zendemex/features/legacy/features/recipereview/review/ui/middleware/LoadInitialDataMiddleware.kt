/*
 * Handles LoadInitialData by fetching a recipe and its current rating together and turning them
 * into one ShowRecipeReview intent. ShowLoading comes first and HideLoading last, so the state can
 * show progress around the fetch. getFilterType sends only LoadInitialData intents here, and
 * getErrorHandler turns a failure into an Error intent carrying the throwable.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.middleware

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.menu.recipefeedback.domain.usecase.GetRecipeRatingUseCase
import com.zendemex.rx.extensions.endWithItem
import com.zendemex.rx.extensions.pair
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class LoadInitialDataMiddleware(
    private val getRecipeUseCase: GetRecipeByIdUseCase,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase
) : BaseMviMiddleware<RecipeReviewIntent.LoadInitialData, RecipeReviewIntent, RecipeReviewState>() {

    /**
     * Origin, week, menu, share flag and image path are copied from the intent as they are, next
     * to the loaded recipe and rating.
     */
    override fun processIntent(intent: RecipeReviewIntent.LoadInitialData, state: RecipeReviewState): Observable<RecipeReviewIntent> {
        // zip waits for both sources and fails if either fails, so no ShowRecipeReview is emitted
        // then. The rating is an observed stream, so firstOrError takes only its first value and
        // fails if the stream completes empty.
        return Single.zip(
            getRecipeUseCase.get(GetRecipeByIdUseCase.Params(intent.recipeId)),
            getRecipeRatingUseCase.observe(GetRecipeRatingUseCase.Params(intent.recipeId)).firstOrError(),
            pair()
        ).flatMapObservable<RecipeReviewIntent> { (recipe, rating) ->
            Observable.just(
                RecipeReviewIntent.Internal.ShowRecipeReview(
                    recipe = recipe,
                    recipeRating = rating,
                    recipeRateOrigin = intent.recipeRateOrigin,
                    weekId = intent.weekId,
                    menuId = intent.menuId,
                    showShare = intent.showShare,
                    imagePath = intent.imagePath
                )
            )
        }.startWith(Single.just(RecipeReviewIntent.Internal.ShowLoading))
            .endWithItem(RecipeReviewIntent.Internal.HideLoading)
    }

    override fun getErrorHandler(throwable: Throwable): RecipeReviewIntent = RecipeReviewIntent.Internal.Error(throwable)

    override fun getFilterType(): Class<out RecipeReviewIntent.LoadInitialData> = RecipeReviewIntent.LoadInitialData::class.java
}
