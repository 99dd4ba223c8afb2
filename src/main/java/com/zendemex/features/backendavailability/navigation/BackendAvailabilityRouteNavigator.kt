/*
 * Shows the backend availability screen by placing a new fragment into the container id carried by
 * the route, using a fragment transaction.
 */
package com.zendemex.features.backendavailability.navigation

import androidx.fragment.app.FragmentManager

import com.zendemex.features.backendavailability.ui.BackendAvailabilityFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.BackendAvailabilityRoute

class BackendAvailabilityRouteNavigator : FragmentRouteNavigator<BackendAvailabilityRoute> {

    override fun navigate(route: BackendAvailabilityRoute, fragmentManager: FragmentManager) {
        // Uses add rather than replace, so any fragments already in the container stay beneath the
        // new one.
        fragmentManager.beginTransaction()
            .add(route.containerId, BackendAvailabilityFragment())
            .commit()
    }
}
