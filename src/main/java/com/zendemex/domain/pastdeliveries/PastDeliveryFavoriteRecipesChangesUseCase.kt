/*
 * Exposes the repository's favourite-update stream as an observable use case. The Unit parameter
 * is ignored, and the stream is neither transformed nor shared.
 */
package com.zendemex.domain.pastdeliveries

import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class PastDeliveryFavoriteRecipesChangesUseCase(
    private val pastDeliveriesRepository: PastDeliveriesRepository
) : ObservableUseCase<Unit, Pair<String, Boolean>> {
    override fun observe(params: Unit): Observable<Pair<String, Boolean>> {
        return pastDeliveriesRepository.favoriteUpdatesSubject
    }
}
