/*
 * Routes a SoldOutConfirmationDialogRoute to the sold-out confirmation dialog by passing the route
 * and the caller's FragmentManager straight to SoldOutConfirmationDialogFragment.show.
 */
package com.zendemex.features.food.soldoutdialog.ui.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.soldoutdialog.ui.view.SoldOutConfirmationDialogFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.SoldOutConfirmationDialogRoute

internal class SoldOutConfirmationDialogRouteNavigator : FragmentRouteNavigator<SoldOutConfirmationDialogRoute> {
    override fun navigate(
        route: SoldOutConfirmationDialogRoute,
        fragmentManager: FragmentManager
    ) {
        SoldOutConfirmationDialogFragment.show(fragmentManager = fragmentManager, route = route)
    }
}
