/*
 * Opens the sharing panel for a SharingPanelRoute by passing the route's fields to
 * SharingPanelFragment.show.
 */
package com.zendemex.features.sharingpanel.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.sharingpanel.ui.SharingPanelFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.SharingPanelRoute

class SharingPanelRouteNavigator : FragmentRouteNavigator<SharingPanelRoute> {

    /**
     * The expression body returns whatever show returns, and the arguments are positional, so they
     * must match show's parameter order.
     */
    override fun navigate(
        route: SharingPanelRoute,
        fragmentManager: FragmentManager
    ) = SharingPanelFragment.show(
        fragmentManager,
        route.entryPoint,
        route.shareDetails,
        route.translation,
        route.sharingChallenge,
        route.rewardProgression,
        route.onResult
    )
}
