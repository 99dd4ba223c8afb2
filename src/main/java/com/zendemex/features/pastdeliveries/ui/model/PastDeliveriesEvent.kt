/*
 * Declares the events a past-deliveries screen handles, in two sealed groups, Ui and Internal.
 * Because every level is sealed, a when over these events can be exhaustive without an else
 * branch, and adding an event forces every such when to handle it.
 */
package com.zendemex.features.pastdeliveries.ui.model

sealed class PastDeliveriesEvent {

    sealed class Ui : PastDeliveriesEvent() {
        /**
         * The object events carry no data, so each of them, such as Init or TabClick, is a single
         * shared instance.
         */
        object Init : Ui()
        data class Paginate(val weekId: String) : Ui()
        data class RateRecipe(val recipeInfo: RecipeInfo, val newRating: Int) : Ui()
        data class FavoriteRecipe(val recipeId: String, val title: String, val weekId: String) : Ui()
        data class DeleteFavoriteRecipe(val recipeId: String, val title: String, val weekId: String) : Ui()
        data class RateRecipeDialogShown(val recipeId: String) : Ui()
        object RateRecipeDialogClosed : Ui()
        object ErrorMessageShown : Ui()
        object HideFeedbackBar : Ui()
        object TabClick : Ui()
        data class RecipeCardClick(val recipeId: String, val recipePosition: Int, val weekId: String) : Ui()
        object ScrollRecipes : Ui()
        object DeliveryCheckInWasShown : Ui()
    }

    sealed class Internal : PastDeliveriesEvent() {
        data class Loading(val weekId: String) : Internal()
        data class LoadingPage(val weekId: String) : Internal()
        /**
         * weekId is nullable here, while every other event that carries a weekId has a non-null
         * String. Handlers must therefore cope with a missing week on the initial load.
         */
        data class InitialDataLoaded(
            val screenModel: PastDeliveriesUiModel,
            val subscriptionId: String,
            val weekId: String?
        ) : Internal()
        /**
         * Carries only the error, whereas DataLoadedError also names the week whose load failed.
         */
        data class InitialDataLoadedError(val error: Throwable) : Internal()
        data class DataLoadedError(val weekId: String, val error: Throwable) : Internal()
        data class RecipeRatedSuccess(val recipeInfo: RecipeInfo) : Internal()
        /**
         * Rating and favorite failures carry a message string rather than the Throwable, so the
         * original exception is not available to handlers.
         */
        data class RecipeRatedError(val errorMessage: String) : Internal()
        data class RecipeFavoriteSuccess(val recipeId: String, val weekId: String) : Internal()
        data class RecipeDeleteFavoriteSuccess(val recipeId: String, val weekId: String) : Internal()
        data class RecipeFavoriteError(val errorMessage: String) : Internal()
        data class DeliveryCheckInLoad(val weekId: String, val subscriptionId: String) : Internal()
        data class DeliveryCheckInShown(val showDeliveryCheckIn: Boolean, val weekId: String) : Internal()
        object Ignore : Internal()
    }
}
