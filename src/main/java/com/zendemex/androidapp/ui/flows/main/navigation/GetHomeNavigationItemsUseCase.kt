/*
 * Builds the ordered home navigation items as one Single. The list has fixed HOME and
 * ACCOUNT_SETTINGS entries, a menu entry chosen from the first subscriptions emission, and
 * optional RAF and notification entries. The sources are concatenated, so they run one after
 * another and emit in list order. Any failing source, such as an empty subscriptions stream, fails
 * the whole list.
 */
package com.zendemex.androidapp.ui.flows.main.navigation

import com.zendemex.androidapp.ui.flows.main.navigation.mapper.NotificationsNavigationItemMapper
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.ui.flows.main.navigation.model.NotificationTabInfo
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase
import io.reactivex.rxjava3.core.Single

class GetHomeNavigationItemsUseCase(
    private val notificationsNavigationItemMapper: NotificationsNavigationItemMapper,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val customerRepository: CustomerRepository
) {
    data class Params(
        val activeSubscriptionsCount: Int,
        val withRaf: Boolean,
        val notificationTabInfo: NotificationTabInfo
    )

    fun build(params: Params): Single<List<NavigationItem>> {
        val items = mutableListOf(
            Single.just(NavigationItem.HOME),
            loadMenuNavigationItem(params.activeSubscriptionsCount),
            Single.just(NavigationItem.ACCOUNT_SETTINGS)
        )

        /**
         * The EMPTY variant adds nothing. Any other variant is mapped right away, while the list
         * is built, and inserted before ACCOUNT_SETTINGS: [HOME, menu, NOTIF, ACCOUNT_SETTINGS].
         */
        if (params.notificationTabInfo !is NotificationTabInfo.EMPTY) {
            items.add(
                2,
                Single.just(notificationsNavigationItemMapper.apply(params.notificationTabInfo))
            )
        }

        /**
         * Runs after the notification insert, so index 2 places RAF ahead of it: [HOME, menu, RAF,
         * NOTIF, ACCOUNT_SETTINGS]. Swapping the two blocks would reverse that pair. With neither
         * entry the list has three items.
         */
        if (params.withRaf) {
            items.add(2, Single.just(NavigationItem.RAF))
        }

        return Single.concat(items).toList()
    }

    private fun loadMenuNavigationItem(activeSubscriptionsCount: Int): Single<NavigationItem> {
        // firstOrError takes one emission and fails with NoSuchElementException if the stream
        // completes empty. The customer is read inside map, at emission time, and the count
        // parameter is used as given rather than taken from the list.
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
