/*
 * Routes a BoxDowngradeConfirmationDialogRoute to the confirmation dialog by handing the route and
 * the caller's FragmentManager to the dialog fragment's show helper, which registers the result
 * listener and shows the dialog.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.seamlessboxdowngrade.ui.view.BoxDowngradeConfirmationDialogFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.BoxDowngradeConfirmationDialogRoute

class BoxDowngradeConfirmationDialogRouteNavigation :
    FragmentRouteNavigator<BoxDowngradeConfirmationDialogRoute> {
    override fun navigate(
        route: BoxDowngradeConfirmationDialogRoute,
        fragmentManager: FragmentManager
    ) {
        BoxDowngradeConfirmationDialogFragment.show(fragmentManager, route)
    }
}
