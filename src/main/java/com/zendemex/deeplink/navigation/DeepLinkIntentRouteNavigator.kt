/*
 * Navigates to a DeepLinkIntentRoute by starting the activity its prebuilt intent describes, using
 * the Context passed to navigate.
 */
package com.zendemex.deeplink.navigation

import android.content.Context
import com.zendemex.deeplink.navigation.route.DeepLinkIntentRoute
import com.zendemex.navigation.navigator.ContextRouteNavigator

class DeepLinkIntentRouteNavigator : ContextRouteNavigator<DeepLinkIntentRoute> {
    override fun navigate(route: DeepLinkIntentRoute, context: Context) {
        context.startActivity(route.intent)
    }
}
