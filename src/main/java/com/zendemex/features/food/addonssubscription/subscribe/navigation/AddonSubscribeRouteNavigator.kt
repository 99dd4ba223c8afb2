/*
 * Handles a SubscribeAddonRoute by showing the add-on subscribe drawer with the route's week,
 * subscription, recipe and screen values. It then registers the route's onItemSaved and
 * onViewCartClicked callbacks on the same fragment manager through setResultListener.
 */
package com.zendemex.features.food.addonssubscription.subscribe.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.addonssubscription.setResultListener
import com.zendemex.features.food.addonssubscription.subscribe.ui.SubscribeDrawerFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.SubscribeAddonRoute

internal class AddonSubscribeRouteNavigator: FragmentRouteNavigator<SubscribeAddonRoute> {
    override fun navigate(
        route: SubscribeAddonRoute,
        fragmentManager: FragmentManager
    ) {
        // newInstance both builds the drawer fragment and shows it, so this call is all that is
        // needed to display it.
        SubscribeDrawerFragment.newInstance(
            fragmentManager,
            route.weekId,
            route.subscriptionId,
            route.recipeId,
            route.screenName,
            route.screenSource
        )
        fragmentManager.setResultListener(
            route.onItemSaved,
            route.onViewCartClicked
        )
    }
}
