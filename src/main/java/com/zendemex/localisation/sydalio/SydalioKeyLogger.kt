package com.zendemex.localisation.sydalio

import com.zendemex.localisation.KeyLogger

/**
 * Logs each missing key at most once per instance, tagged with the locale current at logging time.
 */
class SydalioKeyLogger(
    private val sydalioLogger: SydalioLogger,
    private val localeProvider: () -> String
) : KeyLogger {

    private val loggedKeys = HashSet<String>()

    override fun logMissingTranslation(key: String) {
        log(key)
    }

    /**
     * Check and add run under one lock, so only one thread can pass for a given key.
     */
    private fun shouldLog(key: String): Boolean = synchronized(loggedKeys) { loggedKeys.add(key) }

    private fun log(key: String) {
        if (shouldLog(key)) {
            sydalioLogger.log("Missing translation $key in ${localeProvider()}")
        }
    }
}
