/*
 * Opens the plan settings screen by adding a new PlanSettingsFragment to the container named by
 * the route.
 */
package com.zendemex.features.plansettings.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.plansettings.presentation.PlanSettingsFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.PlanSettingsRoute

class PlanSettingsRouteNavigator : FragmentRouteNavigator<PlanSettingsRoute> {
    override fun navigate(route: PlanSettingsRoute, fragmentManager: FragmentManager) {
        val fragment = PlanSettingsFragment.newInstance()
        // The fragment is added rather than replacing existing content, and is tagged with its
        // simple class name; commit() runs asynchronously.
        fragmentManager
            .beginTransaction()
            .add(route.containerId, fragment, fragment::class.java.simpleName)
            .commit()
    }
}
