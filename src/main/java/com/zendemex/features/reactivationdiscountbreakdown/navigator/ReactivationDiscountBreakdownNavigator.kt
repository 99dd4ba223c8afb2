/*
 * Routes a ReactivationDiscountBreakdownRoute to the discount breakdown bottom sheet by passing
 * the route's screen value to the fragment's show helper on the given FragmentManager.
 */
package com.zendemex.features.reactivationdiscountbreakdown.navigator

import androidx.fragment.app.FragmentManager
import com.zendemex.base.navigation.route.ReactivationDiscountBreakdownRoute
import com.zendemex.features.reactivationdiscountbreakdown.ui.ReactivationDiscountBreakdownFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator

class ReactivationDiscountBreakdownNavigator : FragmentRouteNavigator<ReactivationDiscountBreakdownRoute> {
    override fun navigate(
        route: ReactivationDiscountBreakdownRoute,
        fragmentManager: FragmentManager,
    ) {
        // route.screen becomes the screen name carried in the fragment's Init event.
        ReactivationDiscountBreakdownFragment.startNewInstance(fragmentManager, route.screen)
    }
}
