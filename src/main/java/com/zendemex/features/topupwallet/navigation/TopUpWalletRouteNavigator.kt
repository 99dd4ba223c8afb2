/*
 * Handles a TopUpWalletRoute by showing the top-up drawer fragment on the given fragment manager.
 * The route's week id, destination, subscription id and entry point are passed to the fragment
 * unchanged.
 */
package com.zendemex.features.topupwallet.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.topupwallet.ui.TopUpWalletDrawerFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.TopUpWalletRoute

class TopUpWalletRouteNavigator : FragmentRouteNavigator<TopUpWalletRoute> {

    override fun navigate(route: TopUpWalletRoute, fragmentManager: FragmentManager) {
        TopUpWalletDrawerFragment.show(
            fragmentManager = fragmentManager,
            weekId = route.weekId,
            destination = route.destination,
            subscriptionId = route.subscriptionId,
            entryPoint = route.entryPoint
        )
    }
}
