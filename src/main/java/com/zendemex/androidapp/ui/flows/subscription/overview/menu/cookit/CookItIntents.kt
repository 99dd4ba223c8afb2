/*
 * Declares the closed set of intents for the cook-it menu screen: loading initial data and its
 * error, showing recipes, clicks on cook-it, nutrition and recipe items with the results they lead
 * to, analytics tracking, and list visibility and scroll events. Because the class is sealed, a
 * when over CookItIntents can be exhaustive, so a new subclass must be handled in every such when.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.base.presentation.Intent
import com.zendemex.domain.menu.cookit.model.CookItInfo

sealed class CookItIntents : Intent {

    object Ignore: CookItIntents()
    /**
     * Data class equality compares the wrapped throwable with its own equals, which for most
     * Throwables is identity.
     */
    data class Error(val throwable: Throwable): CookItIntents()

    /**
     * Initial
     */

    data class ShowLoadInitialDataError(val errorPlaceholderType: ErrorPlaceholderType) : CookItIntents()
    /**
     * Both ids are plain strings and are not checked here; any validation has to happen where the
     * intent is handled.
     */
    data class LoadInitialData(val subscriptionId: String, val deliveryDateId: String) : CookItIntents()
    data class ShowRecipes(val cookItInfo: CookItInfo) : CookItIntents()
    object ScrollToItem : CookItIntents()

    data class OnCookItClick(val recipeId: String, val recipeName: String) : CookItIntents()
    data class OnNutritionButtonClick(val recipeId: String, val recipeName: String) : CookItIntents()
    data class ShowNutritionalCard(val data: CookItNutritionalCardData) : CookItIntents()
    data class ShowNutritionalCardError(val recipeId: String, val recipeName: String) : CookItIntents()
    /**
     * labelHandle is private, so it cannot be read back from outside, but it still takes part in
     * equals, hashCode, toString and copy.
     */
    data class OnRecipeClick(val recipeId: String, private val labelHandle: String?) : CookItIntents()
    data class ShowRecipePreview(val data: CookItRecipePreviewData) : CookItIntents()

    /**
     * Analytics
     */
    sealed class Analytics : CookItIntents() {
        /**
         * Analytics is itself sealed and extends CookItIntents, so a when on CookItIntents can
         * match all tracking intents in one branch.
         */
        object TrackAllMealsShown : Analytics()
        object TrackFullMenuShown : Analytics()
        object TrackFirstAddonShown : Analytics()
        object TrackShowUndeliveredSectionClick : Analytics()
        data class TrackCookItClick(val recipeId: String, val recipeName: String) : Analytics()
        data class TrackNutritionClick(val recipeId: String, val recipeName: String) : Analytics()
    }

    object OnUndeliveredSectionVisibilityClick : CookItIntents()
    data class OnMenuVisible(val deliveryDateId: String) : CookItIntents()
    object ResetMenuScrollTracking : CookItIntents()
    /**
     * position is a raw Int with no range check here.
     */
    data class OnItemVisible(val position: Int) : CookItIntents()
    data class OnNewLastVisibleItemSet(val position: Int) : CookItIntents()
}
