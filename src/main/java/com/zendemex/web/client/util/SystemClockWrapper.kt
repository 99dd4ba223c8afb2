package com.zendemex.web.client.util

/**
 * A wrapper around the system clock.
 */
class SystemClockWrapper {
    /**
     * Integer division truncates, so 1999 ms gives 1 second, not 2.
     */
    fun getCurrentTimeSeconds(): Long = getCurrentTimeMillis() / 1000

    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
