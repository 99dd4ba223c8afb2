/*
 * Ties each navigation destination to the entry point reported when a reactivation web view is
 * opened from it, so callers read webReactivationEntryPoint from the item instead of mapping
 * destinations themselves.
 */
package com.zendemex.core.stickybutton.domain.model

import com.zendemex.route.ReactivationWebViewRoute

/**
 * Several items share UNKNOWN, so an entry point cannot be mapped back to a single item.
 */
enum class NavigationItem(val webReactivationEntryPoint: ReactivationWebViewRoute.ScreenEntryPoint) {
    EXPLORE(ReactivationWebViewRoute.ScreenEntryPoint.UNKNOWN),
    SUBSCRIPTION_LIST(ReactivationWebViewRoute.ScreenEntryPoint.UNKNOWN),
    RAF(ReactivationWebViewRoute.ScreenEntryPoint.UNKNOWN),
    /**
     * ACCOUNT_SETTINGS, not the separate SETTINGS item, is the one mapped to the SETTINGS entry
     * point.
     */
    ACCOUNT_SETTINGS(ReactivationWebViewRoute.ScreenEntryPoint.SETTINGS),
    HOME(ReactivationWebViewRoute.ScreenEntryPoint.HOME),
    MY_DELIVERIES(ReactivationWebViewRoute.ScreenEntryPoint.UNKNOWN),
    SHOP_LANDING(ReactivationWebViewRoute.ScreenEntryPoint.UNKNOWN),
    INBOX_SALES_FORCE(ReactivationWebViewRoute.ScreenEntryPoint.NOTIFICATIONS),
    DEACTIVATED_DELIVERIES(ReactivationWebViewRoute.ScreenEntryPoint.REACTIVATION_MY_MENU),
    REACTIVATION_HOME(ReactivationWebViewRoute.ScreenEntryPoint.REACTIVATION_HOME),
    GUEST_HOME(ReactivationWebViewRoute.ScreenEntryPoint.UNKNOWN),
    RECIPES(ReactivationWebViewRoute.ScreenEntryPoint.UNKNOWN),
    SETTINGS(ReactivationWebViewRoute.ScreenEntryPoint.UNKNOWN)
    ;
}
