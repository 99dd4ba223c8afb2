/*
 * Tests for AppInitializersManager. Each Step records its name in started when run and then marks
 * itself finished through a delegated InitializerStateTracker, so the recorded order shows the
 * start order the manager chose.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test

class AppInitializersManagerTest {

    private val started = mutableListOf<String>()

    /**
     * Inner, so each Step appends to this test instance's list.
     */
    private inner class Step(
        val name: String,
        override val dependencies: List<AppInitializer> = emptyList(),
    ) : AppInitializer, StateTracker by InitializerStateTracker() {
        override fun init(application: Application) {
            started += name
            // Marked finished after recording, which lets the steps that depend on this one start.
            onInitialized()
        }
    }

    @Test
    fun `initializers start after their dependencies, each once`() {
        val config = Step("config")
        val network = Step("network", listOf(config))
        val tracking = Step("tracking", listOf(config, network))

        // The list is handed over in reverse order, so the expected order can only come from the
        // dependencies.
        AppInitializersManager(listOf(tracking, network, config)).init(Application())

        assertEquals(listOf("config", "network", "tracking"), started)
    }

    @Test
    fun `an initializer whose dependency never finishes is not started`() {
        val pending = Step("pending") // not handed to the manager, so it never finishes
        val blocked = Step("blocked", listOf(pending))
        val independent = Step("independent")

        AppInitializersManager(listOf(blocked, independent)).init(Application())

        // blocked waits on pending, so it never runs, while independent still runs.
        assertEquals(listOf("independent"), started)
    }
}
