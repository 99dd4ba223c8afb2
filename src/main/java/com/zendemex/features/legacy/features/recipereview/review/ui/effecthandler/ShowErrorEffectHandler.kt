/*
 * Converts an error intent into the UI effect that RecipeReviewErrorMapper chooses for its
 * throwable.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.effecthandler

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewEffect
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.features.legacy.features.recipereview.review.ui.effecthandler.mapper.RecipeReviewErrorMapper
import com.zendemex.base.presentation.mvi.EffectHandler

class ShowErrorEffectHandler(
    private val recipeReviewErrorMapper: RecipeReviewErrorMapper
) : EffectHandler<RecipeReviewIntent.Internal.Error, RecipeReviewState, RecipeReviewEffect> {

    /**
     * The state is ignored, so the resulting effect depends only on the throwable.
     */
    override fun invoke(intent: RecipeReviewIntent.Internal.Error, state: RecipeReviewState): RecipeReviewEffect =
        recipeReviewErrorMapper.apply(intent.throwable)
}
