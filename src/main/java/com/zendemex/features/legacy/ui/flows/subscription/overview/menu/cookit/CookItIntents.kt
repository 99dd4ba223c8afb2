/*
 * Defines the closed set of MVI intents for the cook-it menu: the load request, loaded data and
 * errors, clicks, scroll and visibility events, and a nested Analytics group for tracking. Because
 * the hierarchy is sealed, a `when` over CookItIntents can be exhaustive, so adding a subclass
 * forces every such branch to handle it.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.model.CookItInfo
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.base.presentation.mvi.Intent

sealed class CookItIntents : Intent {
    data class LoadInitialData(val subscriptionId: String, val deliveryDateId: String) : CookItIntents()
    data class ShowRecipes(
        val cookItInfo: CookItInfo
    ) : CookItIntents()

    data class Error(val throwable: Throwable) : CookItIntents()
    data class ShowLoadInitialDataError(
        val errorPlaceholderType: ErrorHandler.ErrorPlaceholderType
    ) : CookItIntents()

    data class ShowNutritionalCard(val data: CookItNutritionalCardData) : CookItIntents()
    data class ShowRecipePreview(val data: CookItRecipePreviewData) : CookItIntents()
    data class OnNutritionButtonClick(val recipeId: String, val recipeName: String) : CookItIntents()
    /**
     * labelHandle is private, so callers cannot read it back, yet as a primary-constructor
     * property it still takes part in the generated equals, hashCode and toString.
     */
    data class OnRecipeClick(val recipeId: String, private val labelHandle: String?) : CookItIntents()

    /**
     * Intents without parameters are objects, so each is a single shared instance that compares
     * equal only to itself.
     */
    object ScrollToItem : CookItIntents()
    object ResetMenuScrollTracking : CookItIntents()
    data class OnMenuVisible(val deliveryDateId: String) : CookItIntents()
    data class OnItemVisible(val position: Int) : CookItIntents()
    data class OnNewLastVisibleItemSet(val position: Int) : CookItIntents()

    data class OnCookItClick(val recipeId: String, val recipeName: String, val weekId: String) : CookItIntents()
    object OnUndeliveredSectionVisibilityClick : CookItIntents()
    object Ignore : CookItIntents()

    /**
     * Nesting the tracking intents under their own sealed class lets a handler route all of them
     * with one `is Analytics` branch.
     */
    sealed class Analytics : CookItIntents() {
        object TrackFullMenuShown : Analytics()
        object TrackFirstAddonShown : Analytics()
        object TrackAllMealsShown : Analytics()
        object TrackRateRecipes : Analytics()
        object TrackShowUndeliveredSectionClick : Analytics()
        data class TrackCookItClick(val recipeId: String, val recipeName: String) : Analytics()

        /**
         * Unlike TrackCookItClick this is a plain class, so equality and toString are written by
         * hand below, and both properties can only be assigned from inside the class.
         */
        class TrackNutritionClick protected constructor() : Analytics() {
            var recipeId: String? = null
                private set
            var recipeName: String? = null
                private set

            /**
             * Two instances are equal when recipeId and recipeName both match, including when both
             * are null on each side.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TrackNutritionClick) return false
                return recipeId == other.recipeId && recipeName == other.recipeName
            }

            override fun hashCode(): Int = recipeId!!.hashCode() * 31 + recipeName!!.hashCode()

            override fun toString(): String = "TrackNutritionClick(recipeId=$recipeId, recipeName=$recipeName)"
        }
    }
}
