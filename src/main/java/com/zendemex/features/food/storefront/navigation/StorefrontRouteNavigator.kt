/*
 * Opens the storefront screen for a storefront route by passing the route's week and subscription
 * ids to the fragment's show helper with the given fragment manager.
 */
package com.zendemex.features.food.storefront.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.storefront.presentation.ui.root.StorefrontFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.StorefrontRoute

internal class StorefrontRouteNavigator : FragmentRouteNavigator<StorefrontRoute> {

    override fun navigate(route: StorefrontRoute, fragmentManager: FragmentManager) {
        StorefrontFragment.show(fragmentManager, route.weekId, route.subscriptionId)
    }
}
