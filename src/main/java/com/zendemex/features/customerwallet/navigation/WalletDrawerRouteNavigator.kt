/*
 * Opens the wallet drawer fragment for a WalletDrawerRoute with the route's subscription and week
 * IDs, and passes the fragment's selection result back to the route's callback.
 */
package com.zendemex.features.customerwallet.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.customerwallet.ui.WalletDrawerFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.WalletDrawerRoute

internal class WalletDrawerRouteNavigator : FragmentRouteNavigator<WalletDrawerRoute> {

    override fun navigate(route: WalletDrawerRoute, fragmentManager: FragmentManager) {
        // A null category is passed on through orEmpty, so the route's callback never receives
        // null for it.
        WalletDrawerFragment.show(fragmentManager, route.subscriptionId, route.weekId) { editMeals, marketItems, category, unskipOnly ->
            route.resultCallback(editMeals, marketItems, category.orEmpty(), unskipOnly)
        }
    }
}
