/*
 * Combines past deliveries for one week with the favourite recipes of the current subscription
 * into a single result stream. The current subscription is read once and paired with the requested
 * week id to form a WeekId. That WeekId feeds the past-deliveries use case, and its subscription
 * id feeds the favourites use case. Updates from either source produce a new result that carries
 * the subscription id.
 */
package com.zendemex.features.pastdeliveries.domain

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.pastdeliveries.api.domain.usecase.GetPastDeliveriesUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable

class DefaultGetPastDeliveriesForCurrentActiveSubscriptionUseCase(
    private val getCurrentSubscriptionUseCase: UseCase<Unit, Subscription>,
    private val pastDeliveryFavoritesUseCase: GetPastDeliveryFavoriteRecipesUseCase,
    private val getPastDeliveriesUseCase: GetPastDeliveriesUseCase
) : GetPastDeliveriesForCurrentActiveSubscriptionUseCase {

    override fun observe(params: GetPastDeliveriesForCurrentActiveSubscriptionUseCase.Params):
        Observable<GetPastDeliveriesForCurrentActiveSubscriptionUseCase.Result> =
        getCurrentSubscriptionUseCase
            .get(Unit)
            .toObservable()
            .map { subscription -> WeekId(params.weekId, subscription.id) }
            .flatMap { weekId ->
                Observable
                    .combineLatest(
                        getPastDeliveriesUseCase.observe(weekId),
                        pastDeliveryFavoritesUseCase.observe(weekId.subscriptionId)
                    ) { pastDeliveries, favorites -> pastDeliveries to favorites }
                    .distinctUntilChanged()
                    .map { (pastDeliveries, favorites) ->
                        GetPastDeliveriesForCurrentActiveSubscriptionUseCase.Result(
                            pastDeliveries = pastDeliveries,
                            favoriteRecipes = favorites.favoriteRecipes,
                            subscriptionId = weekId.subscriptionId
                        )
                    }
            }
}
