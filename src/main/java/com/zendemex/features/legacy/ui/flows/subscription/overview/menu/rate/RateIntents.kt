/*
 * Declares every intent value for the rate-recipes flow as one sealed hierarchy under the shared
 * Intent type, so a `when` over it can be exhaustive. The values carry load requests with ids,
 * user clicks on recipes, comments, favorites and ratings, list-visibility positions, dialog and
 * preview payloads, and error wrappers. Analytics events form a nested sealed branch.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.mvi.Intent
import com.zendemex.features.legacy.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.model.RateInfo
import com.zendemex.features.legacy.util.ErrorHandler

sealed class RateIntents : Intent {
    data class Error(val throwable: Throwable) : RateIntents()

    object Ignore : RateIntents()

    data class ShowLoadInitialDataError(val errorPlaceholderType: ErrorHandler.ErrorPlaceholderType) : RateIntents()

    data class ShowFavoriteError(val throwable: Throwable) : RateIntents()

    data class ShowRatingError(val throwable: Throwable) : RateIntents()

    data class LoadInitialData(
        val subscriptionId: String,
        val deliveryDateId: String
    ) : RateIntents()

    data class ShowRecipePreview(val data: RateRecipePreviewData) : RateIntents()

    data class ShowRecipes(val rateInfo: RateInfo) : RateIntents()

    data class OnRecipeClick(val recipeId: String) : RateIntents()

    /**
     * The label handle is nullable here and in OnRateClick, so consumers must handle a missing
     * label.
     */
    data class OnCommentClick(
        val recipeId: String,
        val recipeName: String,
        val labelHandle: String?
    ) : RateIntents()

    /**
     * Carries the favorite state from before the click, not the requested new state.
     */
    data class OnFavoriteClick(
        val recipeId: String,
        val recipeName: String,
        val previousFavoriteValue: Boolean
    ) : RateIntents()

    /**
     * The rating is a plain Int, and no range is enforced on it here.
     */
    data class OnRateClick(
        val recipeId: String,
        val recipeName: String,
        val labelHandle: String?,
        val newRating: Int
    ) : RateIntents()

    /**
     * Positions in this and OnNewLastVisibleItemSet are plain list indices, with no bounds checked
     * here.
     */
    data class OnItemVisible(val position: Int) : RateIntents()

    data class OnMenuVisible(val deliveryDateId: String) : RateIntents()

    data class OnNewLastVisibleItemSet(val position: Int) : RateIntents()

    object ResetMenuScrollTracking : RateIntents()

    data class ShowRateDialog(val data: RateRecipeScreenData) : RateIntents()

    data class ShowRateDialogWithSocialShare(val data: RateRecipeScreenData) : RateIntents()

    /**
     * Because Analytics extends RateIntents, tracking events can travel on the same intent stream
     * as UI intents.
     */
    sealed class Analytics : RateIntents() {
        object TrackAllMealsShown : Analytics()

        object TrackFirstAddonShown : Analytics()

        object TrackFullMenuShown : Analytics()

        object TrackCommentClick : Analytics()

        data class TrackFavoriteRecipe(
            val recipeId: String,
            val recipeName: String
        ) : Analytics()

        data class TrackUnfavoriteRecipe(
            val recipeId: String,
            val recipeName: String
        ) : Analytics()

        // Private constructor properties still count in the generated equals, hashCode and
        // toString, but code outside this class cannot read them.
        data class TrackRateRecipe(
            val recipeId: String,
            private val recipeName: String,
            private val labelHandle: String?,
            val newRating: Int
        ) : Analytics()
    }
}
