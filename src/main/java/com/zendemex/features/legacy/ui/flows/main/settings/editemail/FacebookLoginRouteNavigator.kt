/*
 * Starts a Facebook login for a FacebookLoginRoute and reports the result through the route's
 * callbacks. navigate creates a new CallbackManager and registers a result callback on the
 * LoginManager singleton. It then launches the login from the route's fragment, asking for public
 * profile and email read permissions. The callback is registered first so that it is in place
 * before any result comes back. A successful login in which any permission was just declined goes
 * to onPermissionDenied instead of onSuccess.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail

import androidx.fragment.app.FragmentManager

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.FacebookLoginRoute

class FacebookLoginRouteNavigator : FragmentRouteNavigator<FacebookLoginRoute> {

    companion object {
        private val FB_PERMISSIONS = listOf("public_profile", "email")
    }

    override fun navigate(route: FacebookLoginRoute, fragmentManager: FragmentManager) {
        val facebookCallback = CallbackManager.Factory.create()

        val loginManager = LoginManager.getInstance()

        loginManager.registerCallback(
            facebookCallback,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // onPermissionDenied is optional; if it is null, a login with declined
                    // permissions reports nothing to the route.
                    if (result.recentlyDeniedPermissions.isNotEmpty()) {
                        route.onPermissionDenied?.invoke()
                    } else {
                        result.accessToken.let { accessToken ->
                            route.onSuccess.invoke(
                                accessToken.userId,
                                accessToken.token,
                            )
                        }
                    }
                }

                override fun onCancel() {
                    route.onCancel.invoke()
                }

                override fun onError(error: FacebookException) {
                    route.onError.invoke()
                }
            },
        )

        // If the fragment reference has already been cleared, no login is started.
        route.fragment.get()?.let { fragment ->
            loginManager.logInWithReadPermissions(
                fragment,
                facebookCallback,
                FB_PERMISSIONS,
            )
        }
    }
}
