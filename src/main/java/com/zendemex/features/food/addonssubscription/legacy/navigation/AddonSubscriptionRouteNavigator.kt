/*
 * Opens the addon subscription flow as a fragment when an AddonSubscriptionRoute is navigated to,
 * passing the route's fields to AddonsSubscriptionFragment.newInstance along with the fragment
 * manager.
 */
package com.zendemex.features.food.addonssubscription.legacy.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.addonssubscription.legacy.ui.AddonsSubscriptionFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.AddonSubscriptionRoute

internal class AddonSubscriptionRouteNavigator :
    FragmentRouteNavigator<AddonSubscriptionRoute> {
    override fun navigate(
        route: AddonSubscriptionRoute,
        fragmentManager: FragmentManager
    ) {
        // Arguments are positional: week id, subscription id, recipe id, flow type, then the
        // result callback.
        AddonsSubscriptionFragment.newInstance(
            fragmentManager,
            route.weekId,
            route.subscriptionId,
            route.recipeId,
            route.type,
            route.onResult
        )
    }

}
