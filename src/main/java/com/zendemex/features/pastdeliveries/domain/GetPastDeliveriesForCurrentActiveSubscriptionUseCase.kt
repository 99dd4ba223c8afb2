/*
 * Declares the contract for observing one week's past deliveries for the current active
 * subscription; each result also carries the favorite recipes as a set of strings and the
 * subscription id.
 */
package com.zendemex.features.pastdeliveries.domain

import com.zendemex.food.pastdeliveries.api.domain.model.PastDeliveries
import com.zendemex.usecase.ObservableUseCase

interface GetPastDeliveriesForCurrentActiveSubscriptionUseCase :
    ObservableUseCase<GetPastDeliveriesForCurrentActiveSubscriptionUseCase.Params, GetPastDeliveriesForCurrentActiveSubscriptionUseCase.Result> {
    data class Params(val weekId: String)
    data class Result(val pastDeliveries: PastDeliveries, val favoriteRecipes: Set<String>, val subscriptionId: String)
}
