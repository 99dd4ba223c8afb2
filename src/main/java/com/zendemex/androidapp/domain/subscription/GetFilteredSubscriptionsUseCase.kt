/*
 * Splits the customer's subscriptions into a valid list and a blocked list for display. This
 * happens only while the customer access token is valid; otherwise an empty PairOfList is emitted
 * without calling the repository. Subscriptions failing isShowMobile are discarded first. The
 * remaining rules differ with filterCanceled, and wine club subscriptions can end up in neither
 * list.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository
import com.zendemex.androidapp.util.PairOfList
import com.zendemex.androidapp.util.isAccessible
import com.zendemex.androidapp.util.isCanceled
import com.zendemex.androidapp.util.isShowMobile
import com.zendemex.androidapp.util.isWineClub
import com.zendemex.auth.AccessTokenRepository

import io.reactivex.rxjava3.core.Single

class GetFilteredSubscriptionsUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) {

    private fun createSortedSubscriptions(filterCanceled: Boolean, subscriptions: List<Subscription>): PairOfList<Subscription> {
        val blocked = mutableListOf<Subscription>()
        val valid = mutableListOf<Subscription>()
        subscriptions
            .filter { subscription -> subscription.isShowMobile() }
            .forEach { subscription ->
                when {
                    // A canceled wine club subscription is blocked whatever the filter flag says.
                    subscription.isWineClub() && subscription.isCanceled() -> blocked.add(subscription)
                    filterCanceled -> {
                        when {
                            // With filtering on, any non-empty canceledAt or the isBlocked flag
                            // sends the subscription to blocked.
                            !subscription.canceledAt.isNullOrEmpty() || subscription.isBlocked -> blocked.add(subscription)
                            else -> valid.takeIf {
                                subscription.isWineClub()
                            } ?: run {
                                if (subscription.isAccessible()) valid.add(subscription) else blocked.add(subscription)
                            }
                        }
                    }
                    // With filtering off, a wine club subscription that is not canceled is dropped
                    // from both lists.
                    subscription.isWineClub() -> Unit
                    else -> if (subscription.isAccessible()) valid.add(subscription) else blocked.add(subscription)
                }
            }
        // Both lists are sorted by Subscription's natural order.
        valid.sort()
        blocked.sort()
        return PairOfList(valid, blocked)
    }

    fun build(params: Params): Single<PairOfList<Subscription>> =
        if (accessTokenRepository.isCustomerAccessTokenValid()) {
            // Each emitted list is split with the caller's filterByCancel flag, which defaults to
            // true.
            customerSubscriptionRepository.getAllSubscriptions(true).map { subscriptionList ->
                createSortedSubscriptions(
                    params.filterByCancel,
                    subscriptionList
                )
            }
        } else {
            Single.just(
                PairOfList<Subscription>()
            )
        }

    class Params(val filterByCancel: Boolean = true)
}
