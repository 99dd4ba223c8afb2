/*
 * Turns each tabs configuration emitted by GetTabsConfigurationUseCase into an ordered tab list
 * and pairs it with the configuration's active subscription count. The home, menu or shop use case
 * builds the list, chosen by the configuration's subtype. The companion holds the subscription
 * rules the menu use case calls to pick its first tab.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.TabsConfiguration
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetNavigationItemsUseCase(
    private val getTabsConfigurationUseCase: GetTabsConfigurationUseCase,
    private val getHomeNavigationItemsUseCase: GetHomeNavigationItemsUseCase,
    private val getMenuNavigationUseCase: GetMenuNavigationItemsUseCase,
    private val getShopNavigationUseCase: GetShopNavigationItemsUseCase,
) : ObservableUseCase<Unit, GetNavigationItemsUseCase.Result> {
    override fun observe(params: Unit): Observable<Result> {
        // switchMap drops a list still being built when a newer configuration arrives, so only
        // tabs for the latest configuration are emitted.
        return getTabsConfigurationUseCase.observe(Unit)
            .switchMap { tabsConfiguration ->
                createNavigationItemsList(tabsConfiguration)
                    .toObservable()
                    .map { Result(it, tabsConfiguration.activeSubscriptionsCount) }
            }
            .distinctUntilChanged()
    }

    /**
     * The when covers all three subtypes, and each branch returns a Single that the caller turns
     * into one emission.
     */
    private fun createNavigationItemsList(tabsConfiguration: TabsConfiguration): Single<List<NavigationItem>> =
        when (tabsConfiguration) {
            is TabsConfiguration.Home -> {
                val bottomNavigationParams = GetHomeNavigationItemsUseCase.Params(
                    tabsConfiguration.activeSubscriptionsCount,
                    tabsConfiguration.showRafTab,
                    tabsConfiguration.notificationTabInfo,
                )
                getHomeNavigationItemsUseCase.get(bottomNavigationParams)
            }

            is TabsConfiguration.Menu -> {
                val bottomNavigationParams = GetMenuNavigationItemsUseCase.Params(
                    tabsConfiguration.activeSubscriptionsCount,
                    tabsConfiguration.showRafTab,
                    tabsConfiguration.notificationTabInfo,
                )
                getMenuNavigationUseCase.get(bottomNavigationParams)
            }

            is TabsConfiguration.NoSubscription -> {
                getShopNavigationUseCase.get(
                    GetShopNavigationItemsUseCase.Params(tabsConfiguration.notificationTabInfo),
                )
            }
        }

    data class Result(
        val navigationItems: List<NavigationItem>,
        val activeSubCount: Int,
    )

    companion object {
        internal fun shouldShowSubscriptionsList(
            countActiveSubs: Int,
            subscriptions: List<Subscription>,
            isCustomerBlocked: Boolean,
        ): Boolean {
            // This needs both a blocked subscription and a blocked customer.
            val hasBdp = subscriptions.any { it.isBlocked } && isCustomerBlocked
            // Counts the non-seasonal subscriptions.
            val allCanceled = subscriptions.count { !it.isSeasonal }
            // Counts subscriptions that are non-seasonal and either canceled or not accessible,
            // since && binds before ||. These are a subset of the previous count, so the two are
            // equal only when every non-seasonal subscription is canceled or inaccessible.
            val allAccessibleOrSeasonal =
                subscriptions.count { !(!it.isCanceled && it.isAccessible || it.isSeasonal) }
            // For example, two non-seasonal subscriptions, both canceled, give 2 == 2 and 2 > 1,
            // so true. If either is active and accessible, it is false.
            val hasLateSubs = allCanceled == allAccessibleOrSeasonal && allAccessibleOrSeasonal > 1
            val hasSeasonal =
                subscriptions.count { it.isSeasonal && it.isAccessible }
            // This reduces to hasBdp || countActiveSubs > 1 || hasLateSubs. For example, a count
            // of 1 with no blocked and no late subscriptions gives false.
            return (
                hasBdp ||
                    !(
                        countActiveSubs <= 1 &&
                            !hasLateSubs &&
                            (hasLateSubs && hasSeasonal > 0).not()
                        )
                )
        }

        internal fun isAppInReactivationMode(
            subscriptions: List<Subscription>,
        ): Boolean {
            // Uses the same two counts as above. Equality at 1 means exactly one non-seasonal
            // subscription exists and it is canceled or inaccessible, with any number of seasonal
            // ones. An empty list gives 0 == 0 but fails the == 1 check, so false.
            val allCanceled = subscriptions.count { !it.isSeasonal }
            val allAccessibleOrSeasonal =
                subscriptions.count { !((!it.isCanceled && it.isAccessible) || it.isSeasonal) }
            val isSingleCanceledActiveSubscription =
                allCanceled == allAccessibleOrSeasonal && allAccessibleOrSeasonal == 1
            return isSingleCanceledActiveSubscription
        }
    }
}
