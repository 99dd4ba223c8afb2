/*
 * Opens the order summary as a dialog for an OrderSummaryRoute, passing the route's subscription
 * id, week and automatically flag to the dialog fragment's factory.
 */
package com.zendemex.features.ordersummary.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.ordersummary.ui.screen.OrderSummaryDialogFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.OrderSummaryRoute

class OrderSummaryRouteNavigator :
    FragmentRouteNavigator<OrderSummaryRoute> {

    /**
     * Every dialog shown here uses the same fixed fragment tag.
     */
    override fun navigate(route: OrderSummaryRoute, fragmentManager: FragmentManager) =
        OrderSummaryDialogFragment
            .newInstance(
                route.subscriptionId,
                route.week,
                route.automatically
            )
            .show(fragmentManager, "OrderSummaryDialogFragment")
}
