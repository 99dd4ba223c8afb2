package com.zendemex.route.deeplink.model

import com.zendemex.navigation.Route
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.model.action.DeepLinkAction

sealed class DeepLinkTarget : DeepLink() {

    /**
     * The tab is nullable here, so a screen target may carry no tab, unlike BottomTab and Action.
     */
    data class Screen(val route: Route, val tab: MainRoute.NavigationTabId?) : DeepLinkTarget()

    data class BottomTab(val tab: MainRoute.NavigationTabId) : DeepLinkTarget()

    /**
     * An action always names a tab, unlike Screen, where the tab may be null.
     */
    data class Action(val action: DeepLinkAction, val tab: MainRoute.NavigationTabId) : DeepLinkTarget()
}
