/*
 * Builds the ordered list of root navigation items. Each item is wrapped in a Single: the home and
 * menu items are chosen from the first subscription list and the customer's blocked flag, while
 * the others are fixed or come from the params. Optional items are inserted into the list by
 * index, and the Singles are then concatenated in order into one list.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.features.legacy.ui.flows.main.navigation.GetNavigationItemsUseCase.Companion.isAppInReactivationMode
import com.zendemex.features.legacy.ui.flows.main.navigation.GetNavigationItemsUseCase.Companion.shouldShowSubscriptionsList
import com.zendemex.features.legacy.ui.flows.main.navigation.mapper.NotificationsNavigationItemMapper
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NotificationTabInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * The GetHomeNavigationItemsUseCase lists the navigation items available to the user for usage as the root
 * navigation buttons, according to the business rules of the moment the use case is executed.
 */
class GetHomeNavigationItemsUseCase(
    private val notificationsNavigationItemMapper: NotificationsNavigationItemMapper,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val customerRepository: CustomerRepository
) : UseCase<GetHomeNavigationItemsUseCase.Params, List<NavigationItem>> {
    /**
     * The base order is home, menu, then account settings.
     */
    override fun get(params: Params): Single<List<NavigationItem>> {
        val navigationItems = mutableListOf(
            loadHomeNavigationItem(),
            loadMenuNavigationItem(params.activeSubscriptionsCount),
            Single.just(NavigationItem.ACCOUNT_SETTINGS)
        )

        // The notification item goes in at index 2, which puts it just before account settings.
        if (params.notificationTabInfo !is NotificationTabInfo.EMPTY) {
            val notificationNavigationItem = notificationsNavigationItemMapper.apply(params.notificationTabInfo)
            navigationItems.add(2, Single.just(notificationNavigationItem))
        }

        // Inserted after the notification item, also at index 2, so RAF ends up before it. With
        // both present, the order is HOME, menu item, RAF, notification, ACCOUNT_SETTINGS.
        if (params.withRaf) {
            navigationItems.add(2, Single.just(NavigationItem.RAF))
        }

        // concat subscribes to each Single in turn, which keeps the list order. If any of them
        // fails, the whole result fails.
        return Single.concat(navigationItems).toList()
    }

    /**
     * Uses only the first emitted subscription list. firstOrError fails if the stream completes
     * without emitting.
     */
    private fun loadHomeNavigationItem() =
        getAllSubscriptionsUseCase.observe(Unit)
            .firstOrError()
            .flatMap { subscriptionList ->
                val navigationItem =
                    if (isAppInReactivationMode(subscriptionList)) NavigationItem.REACTIVATION_HOME
                    else NavigationItem.HOME
                Single.just(navigationItem)
            }

    /**
     * zip waits for both the first subscription list and the customer's isBlocked value before
     * choosing the item.
     */
    private fun loadMenuNavigationItem(activeSubscriptionsCount: Int) =
        Single.zip(
            getAllSubscriptionsUseCase.observe(Unit).firstOrError(),
            customerRepository.getCustomer().firstOrError().map { it.isBlocked },
            { subscriptionList, isUserBlocked ->
                val showSubscriptionList = shouldShowSubscriptionsList(activeSubscriptionsCount, subscriptionList, isUserBlocked)
                // Reactivation mode is checked first, so it wins over showSubscriptionList. A
                // reactivation-mode list gives DEACTIVATED_DELIVERIES even when the subscription
                // list would be shown.
                when {
                    isAppInReactivationMode(subscriptionList) -> NavigationItem.DEACTIVATED_DELIVERIES
                    showSubscriptionList -> NavigationItem.SUBSCRIPTION_LIST
                    else -> NavigationItem.MY_DELIVERIES
                }
            }
        )

    companion object {}

    data class Params(
        val activeSubscriptionsCount: Int,
        val withRaf: Boolean,
        val notificationTabInfo: NotificationTabInfo
    )
}
