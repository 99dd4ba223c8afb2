/*
 * Navigates to an internal deep link route by turning its deepLink into the main intent through
 * DeeplinkIntentFactory and starting it from the given Context.
 */
package com.zendemex.deeplink.navigation

import android.content.Context
import android.content.Intent
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.deeplink.DeepLinkInternalRoute

class DeepLinkInternalRouteNavigator(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : ContextRouteNavigator<DeepLinkInternalRoute> {

    override fun navigate(route: DeepLinkInternalRoute, context: Context) {
        // Assigning flags replaces any flags the factory set, so an activity already on top
        // receives the intent instead of a new instance.
        deeplinkIntentFactory.createMainIntent(route.deepLink)
            .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
            .run { context.startActivity(this) }
    }
}
