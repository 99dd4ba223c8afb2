/*
 * Builds the main screen's tab configuration as a stream. It reads the notification tab info once
 * and attaches it to every result. For an authenticated session, it then combines the subscription
 * stream with the home and Raf page flags to pick Home, Menu or NoSubscription. A session that is
 * not authenticated gets a single NoSubscription at once. The flag lookups fall back to false when
 * they fail, so among the combined sources only a subscription error can reach the caller.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NotificationTabInfo
import com.zendemex.features.legacy.ui.flows.main.navigation.model.TabsConfiguration
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetTabsConfigurationUseCase(
    private val userSessionState: UserSessionState,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val isHomeEnabledUseCase: IsHomeEnabledUseCase,
    private val isRafPageEnabledUseCase: IsRafPageEnabledUseCase,
    private val getNotificationTabInfoUseCase: GetNotificationTabInfoUseCase
) : ObservableUseCase<Unit, TabsConfiguration> {

    override fun observe(params: Unit): Observable<TabsConfiguration> {
        // The authentication check runs inside the lambda, after the notification info has
        // arrived, so it reflects the session state at that moment and not when the stream was
        // built.
        return getNotificationTabInfoUseCase.get(Unit)
            .flatMapObservable { notificationTabInfo ->
                if (userSessionState.isAuthenticated()) {
                    loadNavigationConfiguration(notificationTabInfo)
                } else {
                    Observable.just(TabsConfiguration.NoSubscription(notificationTabInfo))
                }
            }
    }

    private fun loadNavigationConfiguration(notificationTabInfo: NotificationTabInfo): Observable<TabsConfiguration> {
        // combineLatest waits until all three sources have emitted. The two flags emit only once,
        // so every later result comes from a new subscription list and recomputes the count.
        return Observable.combineLatest(
            getAllSubscriptionsUseCase.observe(Unit),
            isHomeEnabledUseCase.get(Unit)
                .onErrorReturnItem(false)
                .toObservable(),
            isRafPageEnabledUseCase.get(Unit)
                .onErrorReturnItem(false)
                .toObservable()
        ) { subscriptions, isHomeEnabled, isRafPageEnabled ->
            val activeAndNonSeasonalMealPlansCount =
                subscriptions.count {
                    // Only plans that are non-seasonal, accessible and not canceled are counted.
                    // For example, of three subscriptions with one seasonal and one canceled, the
                    // count is 1.
                    !it.isSeasonal && it.isAccessible && !it.isCanceled
                }

            when {
                // Home takes priority over everything else, even when the count is 0.
                isHomeEnabled ->
                    TabsConfiguration.Home(
                        activeAndNonSeasonalMealPlansCount,
                        isRafPageEnabled,
                        notificationTabInfo
                    )

                // When home is off, any counted plan gives Menu, and a count of zero falls through
                // to NoSubscription.
                activeAndNonSeasonalMealPlansCount > 0 ->
                    TabsConfiguration.Menu(
                        activeAndNonSeasonalMealPlansCount,
                        isRafPageEnabled,
                        notificationTabInfo
                    )

                else -> TabsConfiguration.NoSubscription(notificationTabInfo)
            }
        }
    }
}
