/*
 * Turns each navigation intent from the login/signup screen into an action. The forgot-password,
 * next-screen and passwordless-login intents are passed to the hosting activity through its
 * Delegate interface. A web-view intent becomes a WebBrowserRoute handed to the RouteCoordinator.
 * The activity must implement Delegate, because those branches cast it without a check and would
 * throw otherwise.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail

import android.app.Activity
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute

class LoginSignupWithEmailNavigator(
    private val activity: Activity,
    private val routeCoordinator: RouteCoordinator
) {

    fun navigate(intent: LoginSignupWithEmailNavigationIntents) {
        when (intent) {
            is LoginSignupWithEmailNavigationIntents.OpenForgotPassword -> {
                (activity as Delegate).openForgotPassword(intent.email)
            }
            is LoginSignupWithEmailNavigationIntents.OpenNextScreen -> {
                // When the guest-home flag is set, the activity restarts and reloads, and
                // hasSubscriptions is not used.
                if (intent.shouldShowGuestHomeRevamp) {
                    (activity as Delegate).restartAndReload()
                } else {
                    (activity as Delegate).openNextScreen(intent.hasSubscriptions)
                }
            }
            is LoginSignupWithEmailNavigationIntents.OpenWebView -> {
                // This branch needs no Delegate; the url is wrapped as a full BrowserUrl and the
                // title as literal Text.
                routeCoordinator.navigateTo(
                    WebBrowserRoute(
                        url = BrowserUrl.Full(intent.url),
                        title = Title.Text(intent.title)
                    )
                )
            }
            is LoginSignupWithEmailNavigationIntents.OpenPasswordlessLogin -> {
                (activity as Delegate).openPasswordlessLogin(intent.email)
            }
        }
    }

    interface Delegate {
        fun openForgotPassword(email: String)
        fun openNextScreen(hasSubscriptions: Boolean)
        fun restartAndReload()
        fun openPasswordlessLogin(email: String)
    }
}
