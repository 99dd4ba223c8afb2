/*
 * Opens the endpoint picker as a new dialog fragment on the given manager, without a tag; the
 * route's contents are not read.
 */
package com.zendemex.features.legacy.ui.flows.base.endpoint.navigation

import androidx.fragment.app.FragmentManager

import com.zendemex.features.legacy.ui.flows.base.endpoint.EndpointSelectionDialogFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.base.navigation.route.EndpointSelectionRoute

class EndpointSelectionRouteNavigator : FragmentRouteNavigator<EndpointSelectionRoute> {
    override fun navigate(route: EndpointSelectionRoute, fragmentManager: FragmentManager) {
        EndpointSelectionDialogFragment()
            .show(fragmentManager, null)
    }
}
