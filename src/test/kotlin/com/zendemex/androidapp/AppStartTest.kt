package com.zendemex.androidapp

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.launch.LaunchActivity
import com.zendemex.features.legacy.ui.flows.main.MainActivity
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.GuestHomeFragment
import com.zendemex.features.onboarding.presentation.OnboardingActivity
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The program's start as the manifest joins it: the Hilt application, App Startup's initializers (the
 * bundled configuration among them) and the launch screen, which sends a new user to the onboarding and a
 * guest sent on (as a restart does) to the main screen. It runs in a JVM of its own (pom.xml), as a process starts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `a fresh install starts, the launch screen sends the user to the onboarding, and on to the main screen`() {
        val app = RuntimeEnvironment.getApplication() as ZendeMexApplication
        // the host has no Firebase sessions service to bind to
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Robolectric registers the manifest's provider but does not create it
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zendemex.androidapp.androidx-startup")

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        // the translation SDK has no server here, so the launch may also ask once for a relaunch
        val next = awaitStarted(OnboardingActivity::class.java.name)
        assertTrue(launch.isFinishing)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        assertTrue(onboarding.supportFragmentManager.fragments.single() is OnboardingLandingPageFragment)

        // sent on to the main screen (as a restart does): the bottom tabs and the guest home; the home's
        // loading animation repeats forever, so frames come only as the clock moves
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(LaunchActivity::class.java, LaunchActivity.getStartIntent(app, "UNKNOWN", true)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitStarted(MainActivity::class.java.name)).setup().get()
        // the tabs, and the home tab among them, come once the session check on the io scheduler answers
        val deadline = System.currentTimeMillis() + 20_000
        while (main.supportFragmentManager.fragments.none { it is GuestHomeFragment } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(main.supportFragmentManager.fragments.toString(), main.supportFragmentManager.fragments.any { it is GuestHomeFragment })
        assertTrue(main.findViewById<BottomNavigationView>(R.id.navigationBar).menu.size() > 0)
    }

    private fun awaitStarted(className: String): Intent {
        val started = mutableListOf<String?>()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component?.className == className) return next
            if (next != null) started += next.component?.className else Thread.sleep(50)
        }
        error("$className not started; started: $started")
    }
}
