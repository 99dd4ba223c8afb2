/*
 * Chooses the tab layout: Home, Menu or NoSubscription. It first fetches the notification tab
 * info. Unauthorized users get NoSubscription straight away, without loading anything else. For
 * authorized users, it loads subscriptions, the home flag and the RAF flag in parallel and picks a
 * layout from them.
 */
package com.zendemex.androidapp.ui.flows.main.navigation

import com.zendemex.androidapp.ui.flows.main.navigation.model.NotificationTabInfo
import com.zendemex.androidapp.ui.flows.main.navigation.model.TabsConfiguration
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase
import io.reactivex.rxjava3.core.Single

class GetTabsConfigurationUseCase(
    private val userManager: UserManager,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val isHomeEnabledUseCase: IsHomeEnabledUseCase,
    private val isRafPageEnabledUseCase: IsRafPageEnabledUseCase,
    private val getNotificationTabInfoUseCase: GetNotificationTabInfoUseCase,
) {

    fun build(params: Unit): Single<TabsConfiguration> {
        return getNotificationTabInfoUseCase.build(Unit)
            .flatMap { info ->
                if (userManager.isUserAuthorized()) {
                    loadNavigationConfiguration(info)
                } else {
                    Single.just(TabsConfiguration.NoSubscription(notificationTabInfo = info))
                }
            }
    }

    private fun loadNavigationConfiguration(notificationTabInfo: NotificationTabInfo): Single<TabsConfiguration> {
        // Only the first emission of the subscriptions stream is used. A failure here is not
        // caught, so it fails the whole configuration.
        val loadSubscriptions = getAllSubscriptionsUseCase.build(Unit).firstOrError()
        // A failure in the home check or the RAF check falls back to false, so it only narrows the
        // layout choice and does not fail the whole configuration.
        val isHomeEnabled = isHomeEnabledUseCase.build(Unit).onErrorReturnItem(false)
        val isRafEnabled = isRafPageEnabledUseCase.build(Unit).onErrorReturnItem(false)

        return Single.zip(
            loadSubscriptions,
            isHomeEnabled,
            isRafEnabled,
        ) { subscriptions, isHomeEnabled, isRafEnabled ->
            val activeSubscriptionsCount = subscriptions.count { !it.isSeasonal && it.isAccessible }
            val hasActiveSubscriptions = activeSubscriptionsCount > 0

            when {
                // Home takes precedence even with zero active subscriptions. For example, with
                // home disabled and two accessible non-seasonal subscriptions, the result is
                // Menu(2, raf, info).
                isHomeEnabled -> {
                    TabsConfiguration.Home(
                        activeSubscriptionsCount,
                        isRafEnabled,
                        notificationTabInfo,
                    )
                }
                hasActiveSubscriptions -> {
                    TabsConfiguration.Menu(
                        activeSubscriptionsCount,
                        isRafEnabled,
                        notificationTabInfo,
                    )
                }
                else -> TabsConfiguration.NoSubscription(notificationTabInfo)
            }
        }
    }
}
