/*
 * Defines the closed set of intent values for rating the recipes of a subscription delivery; each
 * implements the presentation Intent interface and carries only the data its case needs. Because
 * the class and its nested Analytics branch are sealed, a when expression over them can be
 * exhaustive, and all tracking cases can be matched together through the Analytics type.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.base.presentation.Intent
import com.zendemex.domain.menu.rate.model.RateInfo

sealed class RateIntents : Intent {

    /**
     * A singleton with no payload, so every use of it is the same instance.
     */
    object Ignore : RateIntents()

    data class LoadInitialData(val subscriptionId: String, val deliveryDateId: String) : RateIntents()

    data class ShowLoadInitialDataError(val errorPlaceholderType: ErrorPlaceholderType) : RateIntents()

    data class ShowRecipes(val rateInfo: RateInfo) : RateIntents()

    data class OnRecipeClick(val recipeId: String, val labelHandle: String?) : RateIntents()

    data class ShowRecipePreview(val data: RateRecipePreviewData) : RateIntents()

    /**
     * newRating is a plain Int, and this type places no range on it.
     */
    data class OnRateClick(
        val recipeId: String,
        val recipeName: String,
        val labelHandle: String?,
        val newRating: Int
    ) : RateIntents()

    data class ShowRateDialog(val data: RateRecipeScreenData) : RateIntents()

    data class OnCommentClick(val recipeId: String, val recipeName: String, val labelHandle: String?) : RateIntents()

    data class OnFavoriteClick(val recipeId: String, val recipeName: String, val previousFavoriteValue: Boolean) :
        RateIntents()

    data class OnMenuVisible(val deliveryDateId: String) : RateIntents()

    object ResetMenuScrollTracking : RateIntents()

    data class OnItemVisible(val position: Int) : RateIntents()

    data class OnNewLastVisibleItemSet(val position: Int) : RateIntents()

    /**
     * Error, ShowRatingError and ShowFavoriteError each wrap a Throwable, and as separate types
     * they let a handler tell the failures apart; their equality depends on Throwable equality,
     * which is by identity.
     */
    data class Error(val throwable: Throwable) : RateIntents()

    data class ShowRatingError(val throwable: Throwable) : RateIntents()

    data class ShowFavoriteError(val throwable: Throwable) : RateIntents()

    /**
     * A nested sealed branch, so a single check for Analytics separates the tracking cases from
     * the rest.
     */
    sealed class Analytics : RateIntents() {

        data class TrackRateRecipe(
            val recipeId: String,
            val recipeName: String,
            val labelHandle: String?,
            val newRating: Int
        ) : Analytics()

        data class TrackFavoriteRecipe(val recipeName: String) : Analytics()

        data class TrackUnfavoriteRecipe(val recipeName: String) : Analytics()

        object TrackAllMealsShown : Analytics()

        object TrackFirstAddonShown : Analytics()

        object TrackFullMenuShown : Analytics()
    }
}
