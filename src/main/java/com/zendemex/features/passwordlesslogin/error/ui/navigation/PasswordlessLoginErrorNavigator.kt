/*
 * Shows the passwordless-login error screen. It replaces whatever fragment sits in the route's
 * container with a fresh instance and commits asynchronously.
 */
package com.zendemex.features.passwordlesslogin.error.ui.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.passwordlesslogin.R
import com.zendemex.features.passwordlesslogin.error.ui.screen.PasswordlessLoginErrorFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.PasswordlessLoginErrorRoute

class PasswordlessLoginErrorNavigator : FragmentRouteNavigator<PasswordlessLoginErrorRoute> {

    override fun navigate(route: PasswordlessLoginErrorRoute, fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().apply {
            // The four animations are enter, exit, pop-enter and pop-exit, so going back reverses
            // the scale and fade.
            setCustomAnimations(R.anim.login_scale_up, R.anim.login_fade_out, R.anim.login_fade_in, R.anim.login_scale_down)
            replace(route.container, PasswordlessLoginErrorFragment.newInstance())
            // Pressing back pops this entry and restores the fragment it replaced.
            addToBackStack("PasswordlessLoginErrorFragment")
        }.commit()
    }
}
