/*
 * Forwards each missing-translation message to the debug logger as an entry of the Sydalio
 * tracker, with the message as header, an empty screen name and the current time in milliseconds.
 */
package com.zendemex.localisation.sydalio

import com.zendemex.debug.logger.DebugLogger
import com.zendemex.debug.logger.LogMessage

class SydalioDebugLogger(private val debugLogger: DebugLogger) : SydalioLogger {

    override fun log(errorMessage: String) {
        val message = LogMessage.LogMessageBuilder(
            trackerName = "Sydalio",
            screenName = EMPTY_STRING,
            eventName = "SydalioMissingTranslation"
        )
            .addHeader(errorMessage)
            .build(System.currentTimeMillis())

        debugLogger.log(message)
    }

    private companion object {
        const val EMPTY_STRING = ""
    }
}
