/*
 * Exposes Android's boot-elapsed time and the wall-clock epoch time, both in milliseconds.
 */
package com.zendemex.storage.cache

import android.os.SystemClock

class SystemClockWrapper {
    fun getBootElapsedTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }
}
