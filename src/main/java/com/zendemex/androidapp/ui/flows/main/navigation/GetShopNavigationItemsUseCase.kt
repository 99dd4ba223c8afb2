/*
 * Builds the fixed tab list for users without a subscription or who are not logged in, adding a
 * notifications tab when one is configured.
 */
package com.zendemex.androidapp.ui.flows.main.navigation

import com.zendemex.androidapp.ui.flows.main.navigation.mapper.NotificationsNavigationItemMapper
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.ui.flows.main.navigation.model.NotificationTabInfo
import io.reactivex.rxjava3.core.Single

class GetShopNavigationItemsUseCase(
    private val notificationsNavigationItemMapper: NotificationsNavigationItemMapper,
) {

    /**
     * Each item is wrapped in a Single so that Single.concat emits them in list order and toList
     * collects them. Without notifications the result is SHOP_LANDING, EXPLORE, ACCOUNT_SETTINGS.
     */
    fun build(params: Params): Single<List<NavigationItem>> {
        val items = mutableListOf(
            Single.just(NavigationItem.SHOP_LANDING),
            Single.just(NavigationItem.EXPLORE),
            Single.just(NavigationItem.ACCOUNT_SETTINGS),
        )
        // Inserting at index 2 gives SHOP_LANDING, EXPLORE, notifications, ACCOUNT_SETTINGS.
        if (params.notificationTabInfo !is NotificationTabInfo.EMPTY) {
            // Notifications tab goes right before account settings
            items.add(
                2,
                Single.just(notificationsNavigationItemMapper.apply(params.notificationTabInfo)),
            )
        }
        return Single.concat(items).toList()
    }

    data class Params(val notificationTabInfo: NotificationTabInfo)
}
