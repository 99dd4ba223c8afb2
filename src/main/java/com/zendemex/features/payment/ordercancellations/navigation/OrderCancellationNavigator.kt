/*
 * Shows the order-cancellation dialog for an order-cancellation route, but only while the fragment
 * manager has not yet saved its state.
 */
package com.zendemex.features.payment.ordercancellations.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.payment.ordercancellations.ui.OrderCancellationFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.OrderCancellationRoute

class OrderCancellationNavigator : FragmentRouteNavigator<OrderCancellationRoute> {

    override fun navigate(route: OrderCancellationRoute, fragmentManager: FragmentManager) {
        // Once state is saved, the route is dropped rather than showing a dialog.
        if (!fragmentManager.isStateSaved) {
            OrderCancellationFragment.show(fragmentManager)
        }
    }
}
