/*
 * Fetches subscriptions as a pair of lists and records tracking data and user flags from them. It
 * then runs UpdateTrackingInfoUseCase and passes the original lists on once that step succeeds.
 * The flags are therefore saved before the tracking update starts, and the update runs only after
 * a successful fetch.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.manager.UserManager
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.UpdateTrackingInfoUseCase
import com.zendemex.androidapp.util.PairOfList
import com.zendemex.androidapp.util.collectDataForTracking
import com.zendemex.tracking.TrackingDataCollector
import io.reactivex.rxjava3.core.Single

class GetSubscriptionsUseCase(
    private val getSubscriptionsFilteredUseCase: GetFilteredSubscriptionsUseCase,
    private val userManager: UserManager,
    private val updateTrackingInfoUseCase: UpdateTrackingInfoUseCase,
    @Suppress("VariableNaming")
    private val trackingDataCollector: TrackingDataCollector,
    private val customerRepository: CustomerRepository
) {

    fun build(params: Params): Single<PairOfList<Subscription>> =
        getSubscriptionsFilteredUseCase.build(GetFilteredSubscriptionsUseCase.Params())
            .map { trackAndSave(it) }
            .flatMap { lists -> updateTrackingInfoUseCase.build(UpdateTrackingInfoUseCase.Params()).map { lists } }

    private fun trackAndSave(lists: PairOfList<Subscription>): PairOfList<Subscription> {
        // Returning early on empty skips tracking and clears the stored user flags from
        // earlier runs.
        if (lists.isEmpty()) {
            userManager.saveUserHasSubscriptions(false)
            userManager.saveUserHasActiveSubscriptions(false)
            userManager.saveUserHasMoreThanOneSubscription(false)
            return lists
        }
        // The first list is treated as active subscriptions and the second as accessible ones.
        val (activeSubs, accessibleSubs) = lists
        trackingDataCollector.collectDataForTracking(activeSubs + accessibleSubs)
        val customer = customerRepository.readCustomer()
        // A missing stored customer counts as zero orders.
        trackingDataCollector.setNumberOfOrders(customer?.boxesReceived ?: 0)
        // Only active entries drive the last two flags. For example, zero active and two
        // accessible give has=true, active=false and moreThanOne=false.
        userManager.saveUserHasSubscriptions(activeSubs.isNotEmpty() || accessibleSubs.isNotEmpty())
        userManager.saveUserHasActiveSubscriptions(activeSubs.isNotEmpty())
        userManager.saveUserHasMoreThanOneSubscription(activeSubs.size > 1)
        return lists
    }

    /**
     * Has no fields; build ignores it.
     */
    class Params
}
