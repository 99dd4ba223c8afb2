/*
 * Handles a SeamlessReactivationDeepLinkRoute by starting an activity instead of showing a
 * fragment. The route's screen is wrapped in a Reactivation.OpenSeamlessJourney deep link, the
 * injected factory turns it into a main intent, and the given context launches it.
 */
package com.zendemex.features.reactivationseamlessjourney.navigation

import android.content.Context

import com.zendemex.base.navigation.route.SeamlessReactivationDeepLinkRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.navigation.navigator.ContextRouteNavigator

class SeamlessReactivationDeepLinkRouteNavigator(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : ContextRouteNavigator<SeamlessReactivationDeepLinkRoute> {

    override fun navigate(route: SeamlessReactivationDeepLinkRoute, context: Context) {
        context.startActivity(deeplinkIntentFactory.createMainIntent(DeepLink.Reactivation.OpenSeamlessJourney(route.screen), context))
    }
}
