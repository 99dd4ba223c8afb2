/*
 * Marks a recipe as a favourite, or unmarks it, for the current subscription. The subscription is
 * fetched first, and then its id is passed to the repository with the recipe id and the flag.
 */
package com.zendemex.domain.pastdeliveries

import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class UpdatePastDeliveriesFavoriteUseCase(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val pastDeliveriesRepository: PastDeliveriesRepository
) : CompletableUseCase<UpdatePastDeliveriesFavoriteUseCase.Params> {
    override fun execute(params: Params): Completable {
        // The repository write starts after the subscription lookup emits, and a lookup error ends
        // the Completable with no write.
        return getCurrentSubscriptionUseCase.get(Unit)
            .flatMapCompletable { pastDeliveriesRepository.updateRecipeFavorite(it.id, params.recipeId, params.isFavorite) }
    }

    data class Params(
        val recipeId: String,
        val isFavorite: Boolean
    )
}
