/*
 * Checks that a login screen that receives a newer restart intent restarts the app in that newer
 * intent's tab. The activity is only instantiated, and the test calls openNextScreen directly
 * after delivering the second intent.
 */
package com.zendemex.features.legacy.ui.flows.login

import android.app.Application
import com.zendemex.features.legacy.RestartAppHandler
import com.zendemex.route.LoginRoute
import com.zendemex.route.MainRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The login screen restarting the app after a login, with the app's restart handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRestartTabTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a screen brought forward by a later restart login restarts in that login's tab`() {
        val first = LoginSignUpActivity.getDefaultIntent(app, LoginRoute.RestartParam(MainRoute.NavigationTabId.EXPLORE))
        val later = LoginSignUpActivity.getDefaultIntent(app, LoginRoute.RestartParam(MainRoute.NavigationTabId.PROFILE))
        // buildActivity without create() produces an instance that has not gone through its
        // lifecycle.
        val controller = Robolectric.buildActivity(LoginSignUpActivity::class.java, first)
        val activity = controller.get()
        // The handler is set by hand because nothing injects it here.
        activity.restartAppHandler = RestartAppHandler()

        // Delivers the PROFILE intent the way a running screen receives a new one. The restart
        // must use this intent, not the EXPLORE one the screen started with.
        controller.newIntent(later)
        activity.openNextScreen(false)

        // The started activity carries the tab as the string extra BUNDLE_TAB_ID.
        assertEquals("PROFILE", shadowOf(activity).nextStartedActivity.getStringExtra("BUNDLE_TAB_ID"))
    }
}
