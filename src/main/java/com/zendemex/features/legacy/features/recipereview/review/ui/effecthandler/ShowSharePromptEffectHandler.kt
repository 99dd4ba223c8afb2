/*
 * Builds the ShowShareNow effect from the share-prompt intent and the current review state.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.effecthandler

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewEffect
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.features.legacy.features.recipereview.review.ui.effecthandler.mapper.ShareReviewCommentMapper
import com.zendemex.base.presentation.mvi.EffectHandler

class ShowSharePromptEffectHandler(
    private val shareReviewCommentMapper: ShareReviewCommentMapper
) : EffectHandler<RecipeReviewIntent.Internal.ShowSharePrompt, RecipeReviewState, RecipeReviewEffect> {

    /**
     * The discount is the referral credit value converted to Float and formatted as money for the
     * intent's country. The comment text comes from combining the user's comment with the referral
     * configuration and country. The image path, week and recipe ids are read from the state at
     * the moment this intent is handled.
     */
    override fun invoke(intent: RecipeReviewIntent.Internal.ShowSharePrompt, state: RecipeReviewState): RecipeReviewEffect =
        RecipeReviewEffect.ShowShareNow(
            discount = intent.country.formatMoney(intent.referralConfigurations.creditConfigurationValue.toFloat(), true),
            comment = shareReviewCommentMapper.apply(
                state.recipeReviewUiModel.comment,
                intent.referralConfigurations,
                intent.country
            ),
            imagePath = state.recipeReviewUiModel.imagePath,
            weekId = state.recipeReviewUiModel.metadata.weekId,
            recipeId = state.recipeReviewUiModel.metadata.recipeId
        )
}
