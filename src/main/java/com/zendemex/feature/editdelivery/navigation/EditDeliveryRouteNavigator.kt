/*
 * Opens the edit-delivery screen for an EditDeliveryRoute. It hands the route's week,
 * subscription, entry point, destination, onboarding flag and result callback to
 * EditDeliveryFragment.setResultListenerAndShow, together with the given fragment manager.
 */
package com.zendemex.feature.editdelivery.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.feature.editdelivery.edit.ui.EditDeliveryFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator

class EditDeliveryRouteNavigator : FragmentRouteNavigator<EditDeliveryRoute> {
    override fun navigate(route: EditDeliveryRoute, fragmentManager: FragmentManager) {
        EditDeliveryFragment.setResultListenerAndShow(
            fragmentManager,
            route.weekId,
            route.subscriptionId,
            route.entryPoint,
            route.destination,
            route.forceShowOnboardingDialog,
            route.onResult
        )
    }
}
