/*
 * Opens the passwordless-login confirmation screen. It first empties the fragment back stack, then
 * swaps the route's container for a new confirmation fragment built from the route's email and
 * redirect URL, with custom enter and exit animations.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.passwordlesslogin.R
import com.zendemex.features.passwordlesslogin.confirmation.ui.screen.ConfirmPasswordlessLoginFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.androidapp.extension.clearBackStack
import com.zendemex.route.ConfirmPasswordlessLoginRoute

class ConfirmPasswordlessLoginNavigator : FragmentRouteNavigator<ConfirmPasswordlessLoginRoute> {

    override fun navigate(route: ConfirmPasswordlessLoginRoute, fragmentManager: FragmentManager) {
        fragmentManager.clearBackStack()
        fragmentManager.beginTransaction().apply {
            // The four animations are, in order, enter, exit, pop-enter and pop-exit, as
            // FragmentTransaction.setCustomAnimations expects.
            setCustomAnimations(R.anim.login_scale_up, R.anim.login_fade_out, R.anim.login_fade_in, R.anim.login_scale_down)
            // The transaction never calls addToBackStack, so pressing back cannot undo this
            // replace.
            replace(
                route.container, ConfirmPasswordlessLoginFragment.newInstance(
                    route.email,
                    route.redirectUrlAfterPasswordlessLogin
                )
            )
        }.commit()
    }
}
