/*
 * Emits favourite changes as pairs of a string and the new favourite flag.
 */
package com.zendemex.food.pastdeliveries.api.domain.usecase

import io.reactivex.rxjava3.core.Observable

interface PastDeliveryFavoritePublisher {
    fun getFavoriteUpdates(): Observable<Pair<String, Boolean>>
}
