/*
 * Handles a LoyaltyChallengeRoute by building the hub screen's intent from the given context and
 * starting it; the route's contents are never read.
 */
package com.zendemex.features.loyaltychallenge.navigation

import android.content.Context
import com.zendemex.features.loyaltychallenge.ui.hub.HubActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.LoyaltyChallengeRoute

internal class LoyaltyChallengeRouteNavigator : ContextRouteNavigator<LoyaltyChallengeRoute> {

    override fun navigate(route: LoyaltyChallengeRoute, context: Context) {
        HubActivity.newIntent(context = context)
            .also(context::startActivity)
    }
}
