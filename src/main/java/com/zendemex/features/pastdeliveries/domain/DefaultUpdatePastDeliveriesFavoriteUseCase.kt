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
     * The favorite update runs inside map once the current subscription resolves. Only the
     * Single's success or error decides how the Completable ends.
     */
    override fun execute(params: UpdatePastDeliveriesFavoriteUseCase.Params): Completable =
        Completable.fromSingle(
            getCurrentSubscriptionUseCase.get(Unit).map { subscription ->
                pastDeliveriesRepository.updateRecipeFavorite(
                    subscriptionId = subscription.id,
                    recipeId = params.recipeId,
                    isFavorite = params.isFavorite
                )
            }
        )
}
