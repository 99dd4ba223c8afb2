/*
 * Opens the skip-or-unsubscribe drawer for a route and wires the route's callbacks.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.addonssubscription.setResultListener
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.SkipOrUnsubscribeFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.SkipOrUnsubscribeAddonSubscriptionRoute

class SkipOrUnsubscribeAddonSubscriptionRouteNavigator : FragmentRouteNavigator<SkipOrUnsubscribeAddonSubscriptionRoute> {
    override fun navigate(
        route: SkipOrUnsubscribeAddonSubscriptionRoute,
        fragmentManager: FragmentManager
    ) {
        // The week, subscription, recipe and screen details are passed from the route unchanged,
        // together with the FragmentManager.
        SkipOrUnsubscribeFragment.newInstance(
            fragmentManager,
            route.weekId,
            route.subscriptionId,
            route.recipeId,
            route.screenName,
            route.screenSource
        )
        // Attaches the route's onItemSaved and onViewCartClicked callbacks to the same
        // FragmentManager that opened the drawer.
        fragmentManager.setResultListener(
            route.onItemSaved,
            route.onViewCartClicked
        )
    }
}
