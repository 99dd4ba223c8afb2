/*
 * Completable use case that sets a recipe's favourite state; its Params hold the recipe ID and
 * flag but no subscription.
 */
package com.zendemex.food.pastdeliveries.api.domain.usecase

import com.zendemex.usecase.CompletableUseCase

interface UpdatePastDeliveriesFavoriteUseCase : CompletableUseCase<UpdatePastDeliveriesFavoriteUseCase.Params> {
    data class Params(val recipeId: String, val isFavorite: Boolean)
}
