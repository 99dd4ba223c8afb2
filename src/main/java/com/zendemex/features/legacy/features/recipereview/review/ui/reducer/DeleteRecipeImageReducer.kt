/*
 * Handles image deletion by clearing the stored image path and resetting the photo label to the
 * text the mapper gives for no image.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.reducer

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.features.legacy.features.recipereview.review.ui.reducer.mapper.ChangePhotoTextMapper
import com.zendemex.base.presentation.mvi.Reducer

class DeleteRecipeImageReducer(
    private val changePhotoTextMapper: ChangePhotoTextMapper
) : Reducer<RecipeReviewState, RecipeReviewIntent.DeleteImage> {
    /**
     * Passing null to the label mapper keeps the label in step with the cleared path, the same way
     * DisplayRecipeImageReducer derives it from a new path.
     */
    override fun invoke(old: RecipeReviewState, intent: RecipeReviewIntent.DeleteImage): RecipeReviewState = old.copy(
        recipeReviewUiModel = old.recipeReviewUiModel.copy(imagePath = null, uploadPhotoText = changePhotoTextMapper.apply(null)),
    )
}
