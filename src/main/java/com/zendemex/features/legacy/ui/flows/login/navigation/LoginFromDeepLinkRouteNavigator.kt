/*
 * Opens the login and signup screen for a login deep link. It passes through the route's next
 * destination, any passwordless parameters and a redirect URL derived from the link.
 */
package com.zendemex.features.legacy.ui.flows.login.navigation

import android.content.Context
import com.zendemex.deeplink.navigation.route.LoginFromDeepLinkRoute
import com.zendemex.features.legacy.ui.flows.login.LoginSignUpActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator

class LoginFromDeepLinkRouteNavigator : ContextRouteNavigator<LoginFromDeepLinkRoute> {
    override fun navigate(route: LoginFromDeepLinkRoute, context: Context) {
        context.startActivity(
            LoginSignUpActivity.getDeepLinkIntent(
                context,
                route.nextDestinationIntent,
                route.passwordlessLoginParams,
                getRedirectUrl(route)
            )
        )
    }

    // Passwordless links carry the redirect target as a parameter; other links redirect to themselves.
    private fun getRedirectUrl(route: LoginFromDeepLinkRoute): String {
        // This is a plain substring test on the whole URI, so any link containing "passwordless"
        // takes this branch. Such a link with no redirect_url parameter, or with no parameters at
        // all, yields an empty string.
        return if (route.uri.contains(PASSWORDLESS)) {
            route.passwordlessLoginParams?.get(REDIRECT_URL) ?: ""
        } else {
            route.uri
        }
    }

    companion object {
        private const val PASSWORDLESS = "passwordless"
        private const val REDIRECT_URL = "redirect_url"
    }
}
