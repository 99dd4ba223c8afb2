/*
 * Opens the loyalty challenge hub by starting HubActivity from the given context; nothing in the
 * route object is read.
 */
package com.zendemex.features.loyaltychallenge.navigation

import android.content.Context

import com.zendemex.features.loyaltychallenge.ui.hub.HubActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.LoyaltyChallengeHubRoute

class LoyaltyChallengeHubRouteNavigator :
    ContextRouteNavigator<LoyaltyChallengeHubRoute> {
    override fun navigate(route: LoyaltyChallengeHubRoute, context: Context) {
        context.startActivity(HubActivity.newIntent(context = context))
    }
}
