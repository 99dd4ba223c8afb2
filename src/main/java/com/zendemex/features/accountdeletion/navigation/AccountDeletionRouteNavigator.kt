package com.zendemex.features.accountdeletion.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.accountdeletion.ui.screen.AccountDeletionFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.AccountDeletionRoute

class AccountDeletionRouteNavigator : FragmentRouteNavigator<AccountDeletionRoute> {
    /**
     * Both ids are forwarded to the fragment as they are, with no checking here.
     */
    override fun navigate(route: AccountDeletionRoute, fragmentManager: FragmentManager) {
        AccountDeletionFragment.show(
            fragmentManager = fragmentManager,
            customerId = route.customerId,
            subscriptionId = route.subscriptionId
        )
    }
}
