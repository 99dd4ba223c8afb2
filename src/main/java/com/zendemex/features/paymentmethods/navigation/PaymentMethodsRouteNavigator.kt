/*
 * Handles a PaymentMethodsRoute by showing the payment methods drawer, forwarding the route's
 * entry point and result callback so the caller gets the outcome through onResult.
 */
package com.zendemex.features.paymentmethods.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.paymentmethods.ui.PaymentMethodsDrawerFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.PaymentMethodsRoute

class PaymentMethodsRouteNavigator : FragmentRouteNavigator<PaymentMethodsRoute> {
    /**
     * The given FragmentManager is used as it is, so the caller decides which one hosts the
     * drawer.
     */
    override fun navigate(route: PaymentMethodsRoute, fragmentManager: FragmentManager) {
        PaymentMethodsDrawerFragment.show(
            entryPoint = route.entryPoint,
            fragmentManager = fragmentManager,
            onResult = route.onResult
        )
    }
}
