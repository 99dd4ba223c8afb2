/*
 * Loads the filtered subscriptions once, saves tracking data and user flags from them, refreshes
 * tracking info and emits the same pair as a Single. The Params argument is not read, so the
 * filter always runs with its default Params. firstOrError takes only the first emission and fails
 * if the source completes without one. The pair is emitted only after UpdateTrackingInfoUseCase
 * returns, and an error from that call fails the whole Single.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu

import com.zendemex.androidapp.util.PairOfList
import com.zendemex.androidapp.util.collectDataForTracking
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import com.zendemex.tracking.TrackingDataCollector

import io.reactivex.rxjava3.core.Single

internal class GetSubscriptionsUseCase constructor(
    private val getSubscriptionsFilteredUseCase: GetFilteredSubscriptionsUseCase,
    private val userManager: UserManager,
    private val updateTrackingInfoUseCase: UpdateTrackingInfoUseCase,
    private val trackingDataCollector: TrackingDataCollector,
    private val customerRepository: CustomerRepository
) {

    fun build(params: Params): Single<PairOfList<Subscription>> {
        return getSubscriptionsFilteredUseCase.build(GetFilteredSubscriptionsUseCase.Params())
            .firstOrError()
            .map { trackAndSave(it) }
            .flatMap { subscriptions ->
                updateTrackingInfoUseCase.build(UpdateTrackingInfoUseCase.Params()).map { subscriptions }
            }
    }

    private fun trackAndSave(subscriptions: PairOfList<Subscription>): PairOfList<Subscription> {
        // An empty pair skips tracking and clears the user flags saved earlier.
        if (subscriptions.isEmpty()) {
            userManager.saveUserHasSubscriptions(false)
            userManager.saveUserHasActiveSubscriptions(false)
            userManager.saveUserHasMoreThanOneSubscription(false)
            return subscriptions
        }
        // The first list holds the active subscriptions and the second holds the inactive ones, in
        // the order GetFilteredSubscriptionsUseCase builds them.
        val (firstList, secondList) = subscriptions
        trackingDataCollector.collectDataForTracking(firstList + secondList)
        val customer = customerRepository.readCustomer()
        trackingDataCollector.numberOfOrders = customer.boxesReceived
        userManager.saveUserHasSubscriptions(firstList.isNotEmpty() || secondList.isNotEmpty())
        userManager.saveUserHasActiveSubscriptions(firstList.isNotEmpty())
        // Only active subscriptions are counted: 2 active and 0 inactive gives true, while 1
        // active and 4 inactive gives false.
        userManager.saveUserHasMoreThanOneSubscription(firstList.size > 1)
        return subscriptions
    }

    class Params
}
