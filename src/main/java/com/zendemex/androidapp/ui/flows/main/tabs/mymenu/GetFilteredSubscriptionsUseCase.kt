/*
 * Splits the customer's subscriptions into an active list and an inactive list, sorts each one and
 * emits them together as one PairOfList. If the customer access token is not valid, it emits a
 * default PairOfList and never queries the subscription repository. Otherwise
 * createSortedSubscriptions partitions each emission from getAllSubscriptions.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu

import com.zendemex.androidapp.util.PairOfList
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.core.Observable

internal class GetFilteredSubscriptionsUseCase constructor(
    private val accessTokenRepository: AccessTokenRepository,
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) {

    fun build(params: Params): Observable<PairOfList<Subscription>> {
        if (!accessTokenRepository.isCustomerAccessTokenValid()) {
            return Observable.just(PairOfList<Subscription>())
        }
        return customerSubscriptionRepository.getAllSubscriptions(true)
            .map { createSortedSubscriptions(params.filterByCancel, it) }
    }

    private fun createSortedSubscriptions(filterByCancel: Boolean, subscriptions: List<Subscription>): PairOfList<Subscription> {
        val inactiveSubscriptions: MutableList<Subscription> = ArrayList()
        val activeSubscriptions: MutableList<Subscription> = ArrayList()
        subscriptions.forEach {
            when {
                (filterByCancel && (it.isCanceled || it.isBlocked)) -> inactiveSubscriptions.add(it)
                !it.isAccessible -> inactiveSubscriptions.add(it)
                else -> activeSubscriptions.add(it)
            }
        }
        activeSubscriptions.sort()
        inactiveSubscriptions.sort()
        return PairOfList(activeSubscriptions, inactiveSubscriptions)
    }

    data class Params(val filterByCancel: Boolean = true)
}
