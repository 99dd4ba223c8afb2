/*
 * Turns a ReactivationReferralPromotionRoute into a shown ReactivationReferralPromotionFragment,
 * so navigation to this route ends with the fragment placed through the given FragmentManager.
 */
package com.zendemex.features.reactivationreferralpromotion.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.base.navigation.route.ReactivationReferralPromotionRoute
import com.zendemex.features.reactivationreferralpromotion.ui.ReactivationReferralPromotionFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator

class ReactivationReferralPromotionRouteNavigator : FragmentRouteNavigator<ReactivationReferralPromotionRoute> {

    override fun navigate(route: ReactivationReferralPromotionRoute, fragmentManager: FragmentManager) {
        // Only nextScreen and subscriptionCount are read from the route, and they reach the
        // fragment as named arguments of its show helper.
        ReactivationReferralPromotionFragment.show(
            fragmentManager = fragmentManager,
            nextScreen = route.nextScreen,
            subscriptionCount = route.subscriptionCount,
        )
    }
}
