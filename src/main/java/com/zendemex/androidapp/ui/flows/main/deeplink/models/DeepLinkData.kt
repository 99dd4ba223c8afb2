/*
 * Holds the result of mapping a deep link. Every variant names the navigation tab it belongs to.
 * StartActivity adds an activity destination. NavigateToFragment adds the processed link and its
 * navigation item. NoTransaction carries the tab alone.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.util.NavigationTabId

sealed class DeepLinkData(open val navigationTabId: NavigationTabId) {

    data class StartActivity(
        override val navigationTabId: NavigationTabId,
        val destination: DeepLinkActivityDestination
    ) : DeepLinkData(navigationTabId)

    data class NoTransaction(override val navigationTabId: NavigationTabId) : DeepLinkData(navigationTabId)

    data class NavigateToFragment(
        override val navigationTabId: NavigationTabId,
        val processedDeepLink: ProcessedDeepLink,
        val navigationItem: NavigationItem
    ) : DeepLinkData(navigationTabId)
}
