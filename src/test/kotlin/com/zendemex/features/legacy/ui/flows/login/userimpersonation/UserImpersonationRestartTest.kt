/*
 * Checks that the impersonation screen restarts the app on the tab its start intent carried. It
 * uses the real restart handler and reads the activity that Robolectric records as started.
 */
package com.zendemex.features.legacy.ui.flows.login.userimpersonation

import android.app.Application
import com.zendemex.features.legacy.RestartAppHandler
import com.zendemex.route.MainRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The impersonation screen restarting the app after a login, with the app's restart handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserImpersonationRestartTest {

    @Test
    fun `restarts the app in the tab the screen was opened with`() {
        val intent = UserImpersonationActivity.getIntent(
            RuntimeEnvironment.getApplication(), MainRoute.NavigationTabId.PROFILE
        )
        // The activity is created without running its lifecycle, and the handler is set by hand
        // instead of injected.
        val activity = Robolectric.buildActivity(UserImpersonationActivity::class.java, intent).get()
        activity.restartAppHandler = RestartAppHandler()

        activity.restartApp()

        // The expected value is the enum name of the PROFILE tab passed to getIntent.
        assertEquals("PROFILE", shadowOf(activity).nextStartedActivity.getStringExtra("BUNDLE_TAB_ID"))
    }
}
