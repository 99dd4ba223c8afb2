/*
 * Defines a closed set of command values, most carrying week, recipe or subscription ids, so a
 * when expression over PastDeliveriesCommand can match every case exhaustively.
 */
package com.zendemex.features.pastdeliveries.ui.model

import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTrackingEvent
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin

sealed class PastDeliveriesCommand {
    /**
     * weekId defaults to an empty string, so LoadInitialData() can be built without naming a week,
     * unlike LoadGraphQlInitialData and LoadingPage.
     */
    data class LoadInitialData(val weekId: String = "") : PastDeliveriesCommand()
    data class LoadGraphQlInitialData(val weekId: String) : PastDeliveriesCommand()
    data class LoadingPage(val weekId: String) : PastDeliveriesCommand()
    data class AddToFavorites(val recipeId: String, val weekId: String) : PastDeliveriesCommand()
    data class DeleteFavorites(val recipeId: String, val weekId: String) : PastDeliveriesCommand()
    /**
     * origin defaults to PAST_DELIVERIES, so callers may omit it.
     */
    data class RateRecipe(
        val recipeInfo: RecipeInfo,
        val newRating: Int,
        val origin: RecipeRatingOrigin = RecipeRatingOrigin.PAST_DELIVERIES
    ) : PastDeliveriesCommand()
    data class LoadDeliveryCheckIn(val weekId: String, val subscriptionId: String) : PastDeliveriesCommand()
    /**
     * Loading is a single shared object with no fields, while every other command is a data class
     * compared by its fields.
     */
    object Loading : PastDeliveriesCommand()
    /**
     * The star projection accepts a PastDeliveriesTrackingEvent of any type argument.
     */
    data class Analytics(val event: PastDeliveriesTrackingEvent<*>) : PastDeliveriesCommand()
    data class UpdateRecipeRateGraphQl(
        val recipeId: String,
        val rating: Int,
        val comment: String,
        val weekId: String
    ) : PastDeliveriesCommand()
    data class UpdateRecipeFavoriteGraphQl(
        val recipeId: String,
        val isFavorite: Boolean,
    ) : PastDeliveriesCommand()
}
