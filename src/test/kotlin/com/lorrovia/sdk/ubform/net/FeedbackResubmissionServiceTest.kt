/*
 * Builds the service with Robolectric, creates and starts it, then counts the application's
 * registered receivers whose filter has the connectivity action.
 */
package com.lorrovia.sdk.ubform.net

import android.app.Application
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The feedback resubmission service listens for connectivity changes once, so each change runs one retry pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackResubmissionServiceTest {

    @Test
    fun `a started service registers its connectivity receiver once`() {
        // Arguments are flags 0 and start id 1.
        Robolectric.buildService(FeedbackResubmissionService::class.java).create().startCommand(0, 1)

        val receivers = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        // Requiring exactly 1 catches a missing registration as well as a duplicate one.
        assertEquals(1, receivers.count { it.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION) })
    }
}
