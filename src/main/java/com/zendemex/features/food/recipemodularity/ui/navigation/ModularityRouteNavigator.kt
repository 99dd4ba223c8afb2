/*
 * Turns a ModularityRoute into a modularity bottom sheet shown on the given fragment manager.
 */
package com.zendemex.features.food.recipemodularity.ui.navigation

import androidx.fragment.app.FragmentManager

import com.zendemex.base.navigation.route.ModularityRoute
import com.zendemex.features.food.recipemodularity.ui.screen.ModularityBottomSheetFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator

class ModularityRouteNavigator : FragmentRouteNavigator<ModularityRoute> {

    override fun navigate(route: ModularityRoute, fragmentManager: FragmentManager) {
        // The route's fields are copied into fragment arguments inside show, and nothing is kept
        // here.
        ModularityBottomSheetFragment.show(fragmentManager, route)
    }
}
