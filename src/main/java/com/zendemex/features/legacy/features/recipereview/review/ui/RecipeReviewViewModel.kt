/*
 * Wires the recipe-review screen's MVI pipeline by passing the reducer and effect handler to
 * BaseMviViewModel and supplying five middlewares. The state starts as RecipeReviewState.EMPTY.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui

import com.zendemex.features.legacy.features.recipereview.review.ui.effecthandler.RecipeReviewEffectHandler
import com.zendemex.features.legacy.features.recipereview.review.ui.middleware.LoadInitialDataMiddleware
import com.zendemex.features.legacy.features.recipereview.review.ui.middleware.RecipeRatingChangedMiddleware
import com.zendemex.features.legacy.features.recipereview.review.ui.middleware.RecipeReviewAnalyticsMiddleware
import com.zendemex.features.legacy.features.recipereview.review.ui.middleware.ShareReviewMiddleware
import com.zendemex.features.legacy.features.recipereview.review.ui.middleware.SubmitReviewMiddleware
import com.zendemex.features.legacy.features.recipereview.review.ui.reducer.RecipeReviewReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

@Suppress("Detekt.LongParameterList")
class RecipeReviewViewModel(
    recipeReviewReducer: RecipeReviewReducer,
    recipeReviewEffectHandler: RecipeReviewEffectHandler,
    private val loadInitialDataMiddleware: LoadInitialDataMiddleware,
    private val recipeRatingChangedMiddleware: RecipeRatingChangedMiddleware,
    private val submitReviewMiddleware: SubmitReviewMiddleware,
    private val shareReviewMiddleware: ShareReviewMiddleware,
    private val recipeReviewAnalyticsMiddleware: RecipeReviewAnalyticsMiddleware
) : BaseMviViewModel<RecipeReviewIntent, RecipeReviewState, RecipeReviewEffect>(
    recipeReviewReducer,
    recipeReviewEffectHandler
) {

    /**
     * Kotlin assigns constructor properties before init blocks run, so the middleware fields are
     * already set when initialize runs here. Base-class setup runs before these fields are
     * assigned and would see them unset.
     */
    init {
        initialize()
    }

    override fun initialState() = RecipeReviewState.EMPTY

    /**
     * Returns the five middlewares in a fixed order. A new middleware takes part only if it is
     * added to this list.
     */
    override fun createMiddlewares(): List<MviMiddleware<RecipeReviewIntent, RecipeReviewState>> = listOf(
        loadInitialDataMiddleware,
        recipeRatingChangedMiddleware,
        submitReviewMiddleware,
        shareReviewMiddleware,
        recipeReviewAnalyticsMiddleware
    )
}
