/*
 * Drives the Facebook login route end to end under Robolectric. The navigator is given a route
 * that holds a fragment attached to a real activity. The test then forges the result the SDK's
 * login screen would send back, built from the request the SDK started. Finally it checks that the
 * route's first callback receives the user id and the token.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.zendemex.route.FacebookLoginRoute
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Facebook login route through the Facebook SDK's login: the SDK's login screen answers with a token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacebookLoginRouteNavigatorTest {

    @Test
    fun `a Facebook login hands the route the account's user id and token`() {
        // Initialises the SDK with the Robolectric application before the navigator starts a
        // login; the call is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it is added to the activity before the route
        // is navigated.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        var signedIn: Pair<String, String>? = null
        // Only the first of the three callbacks records anything, storing its two arguments as the
        // id paired with the token.
        val route = FacebookLoginRoute(WeakReference(fragment), { id, token -> signedIn = id to token }, {}, {})

        FacebookLoginRouteNavigator().navigate(route, activity.supportFragmentManager)

        // The intent the navigator started for a result on the activity, which the test answers
        // below.
        val login = shadowOf(activity).nextStartedActivityForResult.intent
        // Reads the SDK's login request back out of that intent, so the forged token carries the
        // same application id and permissions.
        val request = login.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // User id "42" and token "token-42" are the values the assertion expects to reach the
        // route.
        val token = AccessToken("token-42", request.applicationId, "42", request.permissions, null, null, null, null, null, null)
        // The token result goes under the extra key the login fragment reads its result from.
        val result = Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token))
        // Delivering RESULT_OK for the same intent passes the result back through the activity to
        // the SDK and on to the route.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, result)

        assertEquals("42" to "token-42", signedIn)
    }
}
