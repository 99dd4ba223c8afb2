/*
 * Handles a comment edit by storing the new text and recomputing whether the submit button is
 * enabled from the current rating, the new comment and the current image path.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.reducer

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.features.legacy.features.recipereview.review.ui.reducer.mapper.SubmitButtonStateMapper
import com.zendemex.base.presentation.mvi.Reducer

class CommentChangedReducer(
    private val submitButtonStateMapper: SubmitButtonStateMapper
) : Reducer<RecipeReviewState, RecipeReviewIntent.CommentChanged> {
    /**
     * The mapper gets intent.comment, not the stored comment, because the stored value is still
     * the previous text until this copy returns.
     */
    override fun invoke(
        old: RecipeReviewState,
        intent: RecipeReviewIntent.CommentChanged
    ): RecipeReviewState = old.copy(
        recipeReviewUiModel = old.recipeReviewUiModel.copy(
            isSubmitCtaEnabled = submitButtonStateMapper.apply(
                old.recipeReviewUiModel.ratingUiModel.rating,
                intent.comment,
                old.recipeReviewUiModel.imagePath
            ),
            comment = intent.comment
        )
    )
}
