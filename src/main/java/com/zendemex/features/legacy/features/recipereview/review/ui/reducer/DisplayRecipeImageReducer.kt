/*
 * Handles a chosen image by storing its path and deriving the photo label from that same path.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.reducer

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.features.legacy.features.recipereview.review.ui.reducer.mapper.ChangePhotoTextMapper
import com.zendemex.base.presentation.mvi.Reducer

class DisplayRecipeImageReducer(
    private val changePhotoTextMapper: ChangePhotoTextMapper
) : Reducer<RecipeReviewState, RecipeReviewIntent.DisplayRecipeImage> {
    /**
     * One value, intent.imagePath, feeds both fields, so the stored path and its label always come
     * from the same input and cannot drift apart.
     */
    override fun invoke(old: RecipeReviewState, intent: RecipeReviewIntent.DisplayRecipeImage): RecipeReviewState = old.copy(
        recipeReviewUiModel = old.recipeReviewUiModel.copy(
            imagePath = intent.imagePath,
            uploadPhotoText = changePhotoTextMapper.apply(intent.imagePath)
        ),
    )
}
