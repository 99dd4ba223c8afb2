/*
 * Holds the recipe review screen's state as an immutable data class, with nested Metadata for
 * recipe, week and menu identifiers and SelectRecipeDialogUiModel for two dialog messages. Each
 * type has an EMPTY default in its companion, and the outer EMPTY is built from both nested
 * defaults, so copy can replace single fields from there.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.model

import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.rating.ZestRatingUiModel
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin

data class RecipeReviewUiModel(
    val metadata: Metadata,
    val isLoading: Boolean,
    val recipeName: String,
    val shareCta: String,
    val isShareVisible: Boolean,
    val ratingUiModel: ZestRatingUiModel,
    val feedbackToShareTitle: String,
    val imagePath: String?,
    val closeBtnContentDescription: String,
    val uploadPhotoText: String,
    val commentTitle: String,
    val commentHint: String,
    val comment: String,
    val initialComment: String,
    val submitCta: String,
    val isSubmitCtaEnabled: ZestButtonState,
    val dialogUiModel: SelectRecipeDialogUiModel
) {
    data class Metadata(
        val recipeId: String,
        val origin: String,
        val weekId: String,
        val menuId: String?,
        val showShare: Boolean
    ) {
        companion object {
            /**
             * The default origin is the RDP origin name, not an empty string, so a default
             * Metadata still carries a real origin while recipeId and weekId are blank and menuId
             * is null.
             */
            val EMPTY: Metadata = Metadata(
                recipeId = "",
                origin = RecipeRatingOrigin.RDP.originName,
                weekId = "",
                menuId = null,
                showShare = false
            )
        }
    }

    data class SelectRecipeDialogUiModel(
        val firstDialogMessage: String,
        val secondDialogMessage: String
    ) {
        companion object {
            val EMPTY: SelectRecipeDialogUiModel = SelectRecipeDialogUiModel(
                firstDialogMessage = "",
                secondDialogMessage = ""
            )
        }
    }

    companion object {
        /**
         * The submit state starts as ZestButtonState.Disabled, loading is off and imagePath is
         * null, while every text field, comment and initialComment included, is empty.
         */
        val EMPTY = RecipeReviewUiModel(
            metadata = Metadata.EMPTY,
            isLoading = false,
            recipeName = "",
            shareCta = "",
            isShareVisible = false,
            ratingUiModel = ZestRatingUiModel.EMPTY,
            feedbackToShareTitle = "",
            imagePath = null,
            closeBtnContentDescription = "",
            uploadPhotoText = "",
            commentTitle = "",
            commentHint = "",
            comment = "",
            initialComment = "",
            submitCta = "",
            isSubmitCtaEnabled = ZestButtonState.Disabled,
            dialogUiModel = SelectRecipeDialogUiModel.EMPTY
        )
    }
}
