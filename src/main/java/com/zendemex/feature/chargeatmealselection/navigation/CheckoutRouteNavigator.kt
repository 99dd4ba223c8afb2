/*
 * Handles a CheckoutRoute by opening CheckoutFragment on the given FragmentManager, passing along
 * the route's entry point, subscription id and week id unchanged.
 */
package com.zendemex.feature.chargeatmealselection.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.feature.chargeatmealselection.CheckoutFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.CheckoutRoute

class CheckoutRouteNavigator : FragmentRouteNavigator<CheckoutRoute> {
    override fun navigate(route: CheckoutRoute, fragmentManager: FragmentManager) {
        CheckoutFragment.show(
            entryPoint = route.entryPoint,
            fragmentManager = fragmentManager,
            subscriptionId = route.subscriptionId,
            weekId = route.weekId
        )
    }
}
