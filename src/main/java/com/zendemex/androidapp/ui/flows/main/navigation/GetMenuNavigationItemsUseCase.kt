/*
 * Builds the ordered menu navigation items as one Single. It starts with a subscription-dependent
 * entry, chosen the same way as on the home list, then adds EXPLORE, optional RAF and notification
 * entries, and ACCOUNT_SETTINGS last. Items are appended in order and concatenated, so emission
 * order matches list order, and a failure in any source fails the result.
 */
package com.zendemex.androidapp.ui.flows.main.navigation

import com.zendemex.androidapp.ui.flows.main.navigation.mapper.NotificationsNavigationItemMapper
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.ui.flows.main.navigation.model.NotificationTabInfo
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase
import io.reactivex.rxjava3.core.Single

internal class GetMenuNavigationItemsUseCase(
    private val customerRepository: CustomerRepository,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val notificationsNavigationItemMapper: NotificationsNavigationItemMapper
) {

    data class Params(
        val activeSubscriptionsCount: Int,
        val withRaf: Boolean,
        val notificationTabInfo: NotificationTabInfo
    )

    fun build(params: Params): Single<List<NavigationItem>> {
        /**
         * With both optional entries the result is [menu, EXPLORE, RAF, NOTIF, ACCOUNT_SETTINGS];
         * with neither it has three items.
         */
        val items = mutableListOf(
            loadMenuNavigationItem(params.activeSubscriptionsCount),
            Single.just(NavigationItem.EXPLORE)
        )

        if (params.withRaf) {
            items.add(Single.just(NavigationItem.RAF))
        }

        val ntInfo = params.notificationTabInfo
        /**
         * EMPTY adds no entry; any other variant goes through the mapper right away, while the
         * list is built rather than on subscription.
         */
        if (ntInfo !is NotificationTabInfo.EMPTY) {
            items.add(Single.just(notificationsNavigationItemMapper.apply(ntInfo)))
        }

        /**
         * Appended last, so it stays at the end whichever optional entries were added.
         */
        items.add(Single.just(NavigationItem.ACCOUNT_SETTINGS))

        return Single.concat(items).toList()
    }

    private fun loadMenuNavigationItem(activeSubscriptionsCount: Int): Single<NavigationItem> {
        // Takes the first value of the subscriptions stream and, together with the customer's
        // blocked flag, picks SUBSCRIPTION_LIST or MY_DELIVERIES; an empty stream fails with
        // NoSuchElementException.
        return getAllSubscriptionsUseCase.build(Unit)
            .firstOrError()
            .map { subscriptions ->
                val isBlocked = customerRepository.readCustomer().isBlocked
                val showSubscriptionList = GetNavigationItemsUseCase.shouldShowSubscriptionsList(
                    activeSubscriptionsCount,
                    subscriptions,
                    isBlocked
                )

                if (showSubscriptionList) NavigationItem.SUBSCRIPTION_LIST else NavigationItem.MY_DELIVERIES
            }
    }
}
