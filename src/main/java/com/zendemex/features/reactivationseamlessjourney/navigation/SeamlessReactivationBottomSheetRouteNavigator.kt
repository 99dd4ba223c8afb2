/*
 * Opens the seamless-reactivation bottom sheet for a SeamlessReactivationBottomSheetRoute, passing
 * the route's screen value and the caller's FragmentManager straight into the fragment's show
 * helper.
 */
package com.zendemex.features.reactivationseamlessjourney.navigation

import androidx.fragment.app.FragmentManager

import com.zendemex.base.navigation.route.SeamlessReactivationBottomSheetRoute
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.SeamlessReactivationBottomSheetFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator

class SeamlessReactivationBottomSheetRouteNavigator : FragmentRouteNavigator<SeamlessReactivationBottomSheetRoute> {
    override fun navigate(route: SeamlessReactivationBottomSheetRoute, fragmentManager: FragmentManager) {
        SeamlessReactivationBottomSheetFragment.show(fragmentManager, route.screen)
    }
}
