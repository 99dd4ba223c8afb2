/*
 * Handles the reactivation my-menu route by starting the main intent aimed at the my-menu bottom
 * tab, rather than opening a screen of its own.
 */
package com.zendemex.features.reactivationmymenu.navigation

import android.content.Context
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.MainRoute
import com.zendemex.route.ReactivationMyMenuRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget

class ReactivationMyMenuRouteNavigator(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : ContextRouteNavigator<ReactivationMyMenuRoute> {

    /**
     * The route's contents are not read, so every route leads to the same tab, and the given
     * context both builds and starts the intent.
     */
    override fun navigate(route: ReactivationMyMenuRoute, context: Context) {
        context.startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLinkTarget.BottomTab(MainRoute.NavigationTabId.MY_MENU),
                context,
            ),
        )
    }
}
