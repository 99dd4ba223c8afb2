/*
 * Opens the voucher bottom sheet for a ReactivationNativeVoucherRoute. It reads the subscription
 * id and entry point from the route's EditVoucherView destination, then hands them to the
 * fragment's startNewInstance together with the given fragment manager.
 */
package com.zendemex.features.reactivationnativevoucher.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.reactivationnativevoucher.ui.ReactivationNativeVoucherFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.ReactivationNativeVoucherRoute

class ReactivationNativeVoucherRouteNavigator : FragmentRouteNavigator<ReactivationNativeVoucherRoute> {

    override fun navigate(
        route: ReactivationNativeVoucherRoute,
        fragmentManager: FragmentManager
    ) {
        // Each field below is read through an explicit cast of route.destination, which the is
        // check has already matched.
        when (route.destination) {
            is ReactivationNativeVoucherRoute.Destination.EditVoucherView -> {
                val subscriptionId =
                    (route.destination as ReactivationNativeVoucherRoute.Destination.EditVoucherView).subscriptionId
                val entryPoint =
                    (route.destination as ReactivationNativeVoucherRoute.Destination.EditVoucherView).entryPoint
                // Nothing is returned; showing the fragment is the only effect of navigate.
                ReactivationNativeVoucherFragment.startNewInstance(
                    fragmentManager = fragmentManager,
                    entryPoint = entryPoint,
                    subscriptionId = subscriptionId
                )
            }
        }
    }
}
