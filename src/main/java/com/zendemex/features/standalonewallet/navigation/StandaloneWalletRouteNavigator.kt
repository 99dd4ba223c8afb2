/*
 * Opens the standalone wallet screen for a StandaloneWalletRoute by starting its activity from the
 * Context it is given.
 */
package com.zendemex.features.standalonewallet.navigation

import android.content.Context
import com.zendemex.features.standalonewallet.landing.ui.StandaloneWalletActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.StandaloneWalletRoute

class StandaloneWalletRouteNavigator : ContextRouteNavigator<StandaloneWalletRoute> {
    override fun navigate(route: StandaloneWalletRoute, context: Context) {
        // Only the route's entryPoint is passed on to the activity's intent.
        context.startActivity(StandaloneWalletActivity.newIntent(context, route.entryPoint))
    }
}
