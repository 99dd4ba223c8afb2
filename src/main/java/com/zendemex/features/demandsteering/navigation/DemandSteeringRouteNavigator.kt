/*
 * Opens the demand steering bottom sheet for a DemandSteeringRoute by handing the given
 * FragmentManager and the route's weekId to the fragment's show helper.
 */
package com.zendemex.features.demandsteering.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.demandsteering.DemandSteeringBottomSheetFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.DemandSteeringRoute

class DemandSteeringRouteNavigator : FragmentRouteNavigator<DemandSteeringRoute> {
    override fun navigate(route: DemandSteeringRoute, fragmentManager: FragmentManager) {
        DemandSteeringBottomSheetFragment.show(
            fragmentManager,
            route.weekId
        )
    }
}
