package com.zendemex.androidapp

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import com.zendemex.features.legacy.ui.flows.launch.LaunchActivity
import com.zendemex.features.onboarding.presentation.OnboardingActivity
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start as the manifest joins it: the Hilt application, App Startup's initializers (the
 * bundled configuration among them) and the launch screen, which sends a new user to the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `a fresh install starts and the launch screen sends the user to the onboarding`() {
        val app = RuntimeEnvironment.getApplication() as ZendeMexApplication
        // the host has no Firebase sessions service to bind to
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Robolectric registers the manifest's provider but does not create it
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zendemex.androidapp.androidx-startup")

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        val next = awaitStartedActivity()
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertTrue(launch.isFinishing)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        assertTrue(onboarding.supportFragmentManager.fragments.single() is OnboardingLandingPageFragment)
    }

    private fun awaitStartedActivity(): Intent {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        error("nothing started")
    }
}
