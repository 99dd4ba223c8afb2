/*
 * Builds the tab list for the menu layout. Only the first tab needs loading, and it is chosen from
 * the first emission of subscriptions and customer data. The other tabs are fixed, and the
 * referral and notification tabs are added only when the params ask for them. The rules that pick
 * the first tab live in the companion of GetNavigationItemsUseCase.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.features.legacy.ui.flows.main.navigation.mapper.NotificationsNavigationItemMapper
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NotificationTabInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetMenuNavigationItemsUseCase(
    private val customerRepository: CustomerRepository,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val notificationsNavigationItemMapper: NotificationsNavigationItemMapper,
) : UseCase<GetMenuNavigationItemsUseCase.Params, List<NavigationItem>> {

    override fun get(params: Params): Single<List<NavigationItem>> {
        val bottomNavigationItems = mutableListOf<Single<NavigationItem>>()
        // The menu tab is always first. Its Single fails if either data source fails, and that
        // fails the whole list.
        bottomNavigationItems.add(loadMenuNavigationItem(params.activeSubscriptionsCount))
        bottomNavigationItems.add(Single.just(NavigationItem.EXPLORE))
        if (params.withRaf) bottomNavigationItems.add(Single.just(NavigationItem.RAF))
        // The mapper turns any info that is not EMPTY into a tab, which lands just before
        // ACCOUNT_SETTINGS.
        if (params.notificationTabInfo !is NotificationTabInfo.EMPTY) {
            bottomNavigationItems.add(
                Single.just(
                    notificationsNavigationItemMapper.apply(params.notificationTabInfo)
                )
            )
        }
        bottomNavigationItems.add(Single.just(NavigationItem.ACCOUNT_SETTINGS))
        // concat subscribes to each Single only after the previous one completes, so toList keeps
        // the order of addition. For example, with RAF and no notifications the list is: menu tab,
        // EXPLORE, RAF, ACCOUNT_SETTINGS.
        return Single.concat(bottomNavigationItems).toList()
    }

    private fun loadMenuNavigationItem(activeSubscriptionsCount: Int): Single<NavigationItem> {
        // firstOrError takes only the current value, and an observable that completes without
        // emitting yields an error instead.
        val getSubscriptionsObservable = getAllSubscriptionsUseCase
            .observe(Unit)
            .firstOrError()

        val getIsCustomerBlockedObservable = customerRepository.getCustomer()
            .firstOrError()
            .map { it.isBlocked }

        return Single.zip(
            getSubscriptionsObservable,
            getIsCustomerBlockedObservable,
            {
                    subscriptions: List<Subscription>, isCustomerBlocked: Boolean
                ->
                val shouldShowSubscriptionList = GetNavigationItemsUseCase.shouldShowSubscriptionsList(
                    countActiveSubs = activeSubscriptionsCount,
                    subscriptions = subscriptions,
                    isCustomerBlocked = isCustomerBlocked,
                )
                val isReactivation = GetNavigationItemsUseCase.isAppInReactivationMode(subscriptions)
                // Reactivation is checked first. One non-seasonal subscription that is canceled or
                // inaccessible gives DEACTIVATED_DELIVERIES, even when shouldShowSubscriptionList
                // is true.
                when {
                    isReactivation -> NavigationItem.DEACTIVATED_DELIVERIES
                    shouldShowSubscriptionList -> NavigationItem.SUBSCRIPTION_LIST
                    else -> NavigationItem.MY_DELIVERIES
                }
            },
        )
    }

    data class Params(
        val activeSubscriptionsCount: Int,
        val withRaf: Boolean,
        val notificationTabInfo: NotificationTabInfo,
    )
}
