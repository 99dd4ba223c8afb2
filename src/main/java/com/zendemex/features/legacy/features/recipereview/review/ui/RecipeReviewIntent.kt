/*
 * Models every event the recipe review screen can produce as one sealed hierarchy under the shared
 * MVI Intent type. Top-level subclasses carry user actions such as loading, editing, submitting
 * and sharing. Analytics and Internal group tracking events and results that carry loaded data,
 * errors, loading state and navigation.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui

import com.zendemex.data.configuration.model.Country
import com.zendemex.features.legacy.features.recipereview.domain.model.CombinedReferralConfiguration
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.base.presentation.mvi.Intent

sealed class RecipeReviewIntent : Intent {

    /**
     * Only menuId may be null; every other field of the load request is required.
     */
    data class LoadInitialData(
        val recipeId: String,
        val recipeRateOrigin: String,
        val weekId: String,
        val menuId: String?,
        val showShare: Boolean,
        val imagePath: String
    ) : RecipeReviewIntent()

    data class CommentChanged(val comment: String) : RecipeReviewIntent()

    data class RecipeRatingChanged(val rating: Int) : RecipeReviewIntent()

    data class DisplayRecipeImage(val imagePath: String) : RecipeReviewIntent()

    data class SubmitReview(val handleResult: Boolean) : RecipeReviewIntent()

    /**
     * Payload-free events are singleton objects, so every use refers to the same instance.
     */
    object DeleteImage : RecipeReviewIntent()

    object ShareReview : RecipeReviewIntent()

    sealed class Analytics : RecipeReviewIntent() {
        object TrackSubmitButtonClick : Analytics()
    }

    /**
     * Nesting under a sealed subclass lets an exhaustive when match all Internal events with one
     * branch.
     */
    sealed class Internal : RecipeReviewIntent() {
        data class UpdateRating(val rating: Int) : Internal()
        data class Error(val throwable: Throwable) : Internal()

        object CloseView : Internal()
        object Ignored : Internal()
        object ShowLoading : Internal()
        object HideLoading : Internal()

        data class ShowSharePrompt(
            val referralConfigurations: CombinedReferralConfiguration,
            val country: Country
        ) : Internal()

        /**
         * Repeats every LoadInitialData field except recipeId and adds the loaded Recipe and
         * RecipeRating.
         */
        data class ShowRecipeReview(
            val recipe: Recipe,
            val recipeRating: RecipeRating,
            val recipeRateOrigin: String,
            val weekId: String,
            val menuId: String?,
            val showShare: Boolean,
            val imagePath: String
        ) : Internal()
    }
}
