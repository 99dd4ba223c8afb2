/*
 * Routes a CancellationRoute by passing the fragment manager, the route's subscription id and its
 * onSuccess callback to CancellationFunnelActivity.setResultListenerAndShow, keeping no state of
 * its own.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.CancellationFunnelActivity
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.CancellationRoute

class CancellationRouteNavigator : FragmentRouteNavigator<CancellationRoute> {

    override fun navigate(route: CancellationRoute, fragmentManager: FragmentManager) {
        CancellationFunnelActivity.setResultListenerAndShow(
            fragmentManager,
            route.subscriptionId,
            route.onSuccess
        )
    }

    companion object
}
