/*
 * Shows the forgot-password screen by swapping a new ForgotPasswordFragment, seeded with the
 * route's email, into the route's container in one fragment transaction.
 */
package com.zendemex.features.forgotpassword.ui.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.forgotpassword.ui.view.ForgotPasswordFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.ForgotPasswordRoute

class ForgotPasswordNavigator :
    FragmentRouteNavigator<ForgotPasswordRoute> {

    override fun navigate(route: ForgotPasswordRoute, fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().apply {
            replace(
                route.container,
                ForgotPasswordFragment.newInstance(route.email),
                ForgotPasswordFragment::class.java.simpleName
            )
            // Recording the replace on the back stack lets Back restore the previous fragment;
            // without it the old screen is discarded.
            addToBackStack("ForgotPasswordFragment")
        }.commit()
    }
}
