/*
 * Opens the login and signup screen for a login route and picks the launch intent by route
 * variant. The default variant carries a restart parameter, and the for-result variant carries a
 * country-selector flag.
 */
package com.zendemex.features.legacy.ui.flows.login.navigation

import android.content.Context
import com.zendemex.features.legacy.ui.flows.login.LoginSignUpActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.LoginRoute

class LoginRouteNavigator : ContextRouteNavigator<LoginRoute> {
    override fun navigate(route: LoginRoute, context: Context) {
        val defaultIntent = when (route) {
            is LoginRoute.Default -> LoginSignUpActivity.getDefaultIntent(context, route.restartParam)
            is LoginRoute.ForResult -> LoginSignUpActivity.intentForResult(context, route.isCountrySelectorShown)
        }
        context.startActivity(defaultIntent)
    }
}
