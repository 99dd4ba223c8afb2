/*
 * Marks or unmarks a recipe as a favorite in past deliveries for the current subscription. execute
 * resolves the subscription first, then hands its id, the recipe id and the favorite value to the
 * repository. An error from either step ends the returned Completable with that error.
 */
package com.zendemex.features.pastdeliveries.domain

import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.food.pastdeliveries.api.domain.repository.PastDeliveriesRepository
import com.zendemex.food.pastdeliveries.api.domain.usecase.UpdatePastDeliveriesFavoriteUseCase
import io.reactivex.rxjava3.core.Completable

internal class DefaultUpdatePastDeliveriesFavoriteUseCase(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val pastDeliveriesRepository: PastDeliveriesRepository
) : UpdatePastDeliveriesFavoriteUseCase {

    /**
     * The favorite update runs once the current subscription resolves, and its Completable decides
     * how the returned one ends.
     */
    override fun execute(params: UpdatePastDeliveriesFavoriteUseCase.Params): Completable =
        getCurrentSubscriptionUseCase.get(Unit).flatMapCompletable { subscription ->
            pastDeliveriesRepository.updateRecipeFavorite(
                subscriptionId = subscription.id,
                recipeId = params.recipeId,
                isFavorite = params.isFavorite
            )
        }
}
