/*
 * Builds the list of navigation tabs for the main screen, together with the active subscription
 * count. It first asks GetTabsConfigurationUseCase which of three layouts applies. It then passes
 * that layout's fields to the matching Home, Menu or Shop item builder and pairs the items it
 * returns with the count. A companion helper separately decides, from subscription flags alone,
 * whether a subscriptions list should be shown.
 */
package com.zendemex.androidapp.ui.flows.main.navigation

import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.ui.flows.main.navigation.model.TabsConfiguration
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Single

class GetNavigationItemsUseCase(
    private val getTabsConfigurationUseCase: GetTabsConfigurationUseCase,
    private val getHomeNavigationItemsUseCase: GetHomeNavigationItemsUseCase,
    private val getMenuNavigationUseCase: GetMenuNavigationItemsUseCase,
    private val getShopNavigationUseCase: GetShopNavigationItemsUseCase,
) {

    /**
     * The params argument is ignored. The configuration is loaded once and used both to choose the
     * item builder and to supply the count in Result. An error from either stage ends the Single
     * with that error.
     */
    fun build(params: Unit): Single<Result> {
        return getTabsConfigurationUseCase.build(Unit)
            .flatMap { configuration ->
                createNavigationItemsList(configuration).map {
                    Result(it, configuration.activeSubscriptionsCount)
                }
            }
    }

    /**
     * The when covers the three configuration cases. The shop builder is given only the
     * notification info, while Home and Menu also receive the count and the RAF flag.
     */
    private fun createNavigationItemsList(config: TabsConfiguration): Single<List<NavigationItem>> =
        when (config) {
            is TabsConfiguration.Home -> {
                getHomeNavigationItemsUseCase.build(
                    GetHomeNavigationItemsUseCase.Params(
                        config.activeSubscriptionsCount,
                        config.showRafTab,
                        config.notificationTabInfo,
                    ),
                )
            }

            is TabsConfiguration.Menu -> {
                getMenuNavigationUseCase.build(
                    GetMenuNavigationItemsUseCase.Params(
                        config.activeSubscriptionsCount,
                        config.showRafTab,
                        config.notificationTabInfo,
                    ),
                )
            }

            is TabsConfiguration.NoSubscription -> {
                getShopNavigationUseCase.build(
                    GetShopNavigationItemsUseCase.Params(
                        config.notificationTabInfo,
                    ),
                )
            }
        }

    data class Result(
        val navigationItems: List<NavigationItem>,
        val activeSubCount: Int,
    )

    companion object {
        internal fun shouldShowSubscriptionsList(
            activeSubscriptionsCount: Int,
            subscriptions: List<Subscription>,
            showRafTab: Boolean,
        ):
            Boolean {
            // Despite its name, lastSubscription is the first blocked subscription in list order.
            // Any blocked subscription, together with the RAF flag, is enough to return true.
            val lastSubscription = subscriptions.firstOrNull { it.isBlocked }
            val shouldShowBlockedSubsWithRAf = lastSubscription != null && showRafTab
            val nonSeasonalSubscriptionsSize = subscriptions.count { !it.isSeasonal }
            // Despite its name, this is a count. It counts the non-seasonal subscriptions that are
            // canceled or inaccessible.
            val allSubscriptionsAreCancelled = subscriptions.count {
                !(
                    (!it.isCanceled && it.isAccessible) ||
                        it.isSeasonal
                    )
            }
            // This is true when every non-seasonal subscription is canceled or inaccessible and
            // there is at least one of them. For example, one canceled non-seasonal subscription
            // plus one seasonal one gives 1 == 1 and 1 >= 1, so the result is true. An empty list
            // gives 0 == 0 but fails the >= 1 check.
            val allSubscriptionAreCancelled =
                (nonSeasonalSubscriptionsSize == allSubscriptionsAreCancelled) &&
                    (allSubscriptionsAreCancelled >= 1)
            val seasonalSubscriptionAccessibleSize =
                subscriptions.count { it.isSeasonal && it.isAccessible }

            // The result is true when a blocked subscription exists with RAF on, when there is
            // more than one active subscription, or when all non-seasonal subscriptions are
            // cancelled. A count of exactly 1 with no other condition met yields false.
            return shouldShowBlockedSubsWithRAf ||
                activeSubscriptionsCount > 1 || allSubscriptionAreCancelled ||
                (allSubscriptionAreCancelled && seasonalSubscriptionAccessibleSize > 0)
        }
    }
}
