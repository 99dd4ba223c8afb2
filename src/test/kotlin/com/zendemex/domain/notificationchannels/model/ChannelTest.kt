package com.zendemex.domain.notificationchannels.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Channels are told apart by their id: sets of channels, such as the saved and the current disabled channels,
 * match by id whatever the importance, enabled or visible state each copy carries.
 */
class ChannelTest {

    private fun channel(id: String, importance: Int, enabled: Boolean, visible: Boolean) =
        Channel(id, "name", "description", importance, enabled, visible)

    @Test
    fun `sets of channels match and keep one channel per id whatever the state of each copy`() {
        val saved = setOf(channel("offers", 3, false, true), channel("recipes", 3, false, true))
        val current = setOf(channel("recipes", 0, false, false), channel("offers", 4, true, true))

        assertEquals(saved, current)
        assertTrue(channel("offers", 0, true, false) in saved)
        assertEquals(1, (saved + channel("offers", 4, true, false)).count { it.channelId == "offers" })
    }
}
