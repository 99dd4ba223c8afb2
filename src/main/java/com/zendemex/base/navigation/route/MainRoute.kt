/*
 * Main-screen route choosing a tab and optional untyped data. MainRoute() with no arguments
 * targets UNKNOWN with null data.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class MainRoute(
    val tabId: NavigationTabId = NavigationTabId.UNKNOWN,
    val data: Map<String, Any>? = null,
) : Route {
    enum class NavigationTabId {
        EXPLORE,
        HOME,
        SHOP,
        PROFILE,
        MY_MENU,
        FREE_FOOD,
        INBOX,
        UNKNOWN,
        GUEST_HOME,
        RECIPES,
        SETTINGS,
    }
}
