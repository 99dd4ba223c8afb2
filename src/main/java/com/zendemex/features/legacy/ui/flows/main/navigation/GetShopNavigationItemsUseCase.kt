/*
 * Builds the tab list for the no-subscription configuration: shop landing, explore and account
 * settings. A notifications tab is inserted when the info is not EMPTY. The tabs are concatenated
 * in list order into one emitted list.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation

import com.zendemex.features.legacy.ui.flows.main.navigation.mapper.NotificationsNavigationItemMapper
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NotificationTabInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetShopNavigationItemsUseCase(
    private val notificationsNavigationItemMapper: NotificationsNavigationItemMapper,
) : UseCase<GetShopNavigationItemsUseCase.Params, List<NavigationItem>> {
    override fun get(params: Params): Single<List<NavigationItem>> {
        val bottomNavigationItems = mutableListOf(
            Single.just(NavigationItem.SHOP_LANDING),
            Single.just(NavigationItem.EXPLORE),
            Single.just(NavigationItem.ACCOUNT_SETTINGS),
        )
        // Index 2 puts the notification tab between EXPLORE and ACCOUNT_SETTINGS, giving four
        // tabs. The mapper runs when get is called.
        if (params.notificationTabInfo !is NotificationTabInfo.EMPTY) {
            bottomNavigationItems.add(
                2,
                Single.just(
                    notificationsNavigationItemMapper.apply(params.notificationTabInfo),
                ),
            )
        }
        return Single.concat(bottomNavigationItems).toList()
    }

    data class Params(
        val notificationTabInfo: NotificationTabInfo,
    )
}
