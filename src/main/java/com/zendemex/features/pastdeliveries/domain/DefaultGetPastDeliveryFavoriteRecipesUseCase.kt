/*
 * Streams the favourite recipes for a subscription id from the repository and wraps them in a
 * result.
 */
package com.zendemex.features.pastdeliveries.domain

import com.zendemex.food.pastdeliveries.api.domain.repository.PastDeliveriesRepository
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class DefaultGetPastDeliveryFavoriteRecipesUseCase(private val pastDeliveriesRepository: PastDeliveriesRepository) :
    GetPastDeliveryFavoriteRecipesUseCase {

    /**
     * Errors are logged and still propagated, and the map runs only for successful emissions.
     */
    override fun observe(params: String): Observable<GetPastDeliveryFavoriteRecipesUseCase.Result> =
        pastDeliveriesRepository.getFavoriteRecipes(params)
            .doOnError(Timber::e)
            .map { GetPastDeliveryFavoriteRecipesUseCase.Result(it) }
}
