/*
 * Lists the possible outcomes of handling a deep link. Each outcome names a navigation tab, and
 * its subtype adds the data for how to reach it.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationBottomSheetItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.navigation.Route
import com.zendemex.route.MainRoute.NavigationTabId

/**
 * Every subtype overrides navigationTabId and passes the same value to this constructor, so the
 * base property and the override always agree.
 */
sealed class DeepLinkData(open val navigationTabId: NavigationTabId) {

    data class OpenBottomSheet(
        override val navigationTabId: NavigationTabId,
        private val processedDeepLink: ProcessedDeepLink,
        val navigationBottomSheetItem: NavigationBottomSheetItem,
    ) : DeepLinkData(navigationTabId)

    /**
     * Carries an activity destination. ShopTabDeepLinkMapper returns only this subtype, always on
     * the SHOP tab.
     */
    data class StartActivity(
        override val navigationTabId: NavigationTabId,
        val destination: DeepLinkActivityDestination,
    ) : DeepLinkData(navigationTabId)

    data class NavigateToFragment(
        override val navigationTabId: NavigationTabId,
        val processedDeepLink: ProcessedDeepLink,
        val navigationItem: NavigationItem,
    ) : DeepLinkData(navigationTabId)

    data class NavigateToRoute(
        override val navigationTabId: NavigationTabId,
        val route: Route
    ) : DeepLinkData(navigationTabId)

    /**
     * Holds just the tab, with no destination, route or item.
     */
    data class NoTransaction(override val navigationTabId: NavigationTabId) : DeepLinkData(navigationTabId)
}
