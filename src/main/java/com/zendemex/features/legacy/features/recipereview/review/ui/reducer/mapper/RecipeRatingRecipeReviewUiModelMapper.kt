/*
 * Builds the first review-screen model from a recipe, its stored rating and the screen's context
 * arguments. Static labels come from the string provider, and the comment is seeded from the
 * stored rating. The rating-dependent fields start as placeholders and are then filled by
 * RecipeRateStateMapper. The raw origin string is first mapped to a RecipeRatingOrigin, so the
 * metadata carries a known origin name rather than arbitrary input.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.reducer.mapper

import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.rating.ZestRatingUiModel
import com.zendemex.features.legacy.features.recipereview.review.ui.model.RecipeReviewUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin

class RecipeRatingRecipeReviewUiModelMapper(
    private val stringProvider: StringProvider,
    private val recipeRateStateMapper: RecipeRateStateMapper,
    private val changePhotoTextMapper: ChangePhotoTextMapper
) {

    fun apply(
        recipe: Recipe,
        recipeRating: RecipeRating,
        recipeRateOrigin: String,
        weekId: String,
        menuId: String?,
        showShare: Boolean,
        imagePath: String
    ): RecipeReviewUiModel {
        val ratingOrigin = mapRecipeRateOrigin(recipeRateOrigin)
        // Share visibility, the rating widget, the comment title and the submit state set here are
        // placeholders that the call below overwrites. The comment and initialComment both start
        // as the stored comment.
        val recipeRateUiModel = RecipeReviewUiModel(
            metadata = RecipeReviewUiModel.Metadata(
                recipeId = recipe.id,
                origin = ratingOrigin.originName,
                weekId = weekId,
                menuId = menuId,
                showShare = showShare
            ),
            isLoading = false,
            recipeName = recipe.name,
            shareCta = stringProvider.getString("share"),
            isShareVisible = false,
            ratingUiModel = ZestRatingUiModel.EMPTY,
            commentTitle = "",
            imagePath = imagePath,
            closeBtnContentDescription = stringProvider.getString("ratePopup.rating.deleteImage"),
            uploadPhotoText = changePhotoTextMapper.apply(imagePath),
            feedbackToShareTitle = stringProvider.getString("ratePopup.rating.commentTitle"),
            commentHint = stringProvider.getString("ratePopup.rating.commentHint"),
            comment = recipeRating.comment,
            initialComment = recipeRating.comment,
            submitCta = stringProvider.getString("ratePopup.rating.submitReview"),
            isSubmitCtaEnabled = ZestButtonState.Disabled,
            dialogUiModel = RecipeReviewUiModel.SelectRecipeDialogUiModel(
                firstDialogMessage = stringProvider.getString("recipe.review.upload.photos"),
                secondDialogMessage = stringProvider.getString("recipe.review.camera")
            )
        )
        // The stored rating goes through the same state mapper used when a star is tapped, so the
        // opening screen matches that interaction. Example: a stored rating of 0 yields the "none"
        // title and a disabled submit button, because submission needs a rating above 0.
        return recipeRateStateMapper.apply(recipeRateUiModel, recipeRating.rating)
    }

    /**
     * Compares the raw string with each origin's originName in turn. Any value that matches none
     * of them maps to RDP, the same result as an exact RDP match.
     */
    private fun mapRecipeRateOrigin(origin: String): RecipeRatingOrigin {
        return when (origin) {
            RecipeRatingOrigin.RDP.originName -> RecipeRatingOrigin.RDP
            RecipeRatingOrigin.PAST_DELIVERIES.originName -> RecipeRatingOrigin.PAST_DELIVERIES
            RecipeRatingOrigin.RDP_COOKING_DONE.originName -> RecipeRatingOrigin.RDP_COOKING_DONE
            RecipeRatingOrigin.MY_DELIVERIES.originName -> RecipeRatingOrigin.MY_DELIVERIES
            RecipeRatingOrigin.RECIPE_PREVIEW.originName -> RecipeRatingOrigin.RECIPE_PREVIEW
            else -> RecipeRatingOrigin.RDP
        }
    }

    companion object
}
