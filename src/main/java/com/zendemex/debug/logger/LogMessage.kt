/*
 * Log entry, plus a builder that fixes its tracker, screen and event names and collects header
 * entries.
 */
package com.zendemex.debug.logger

data class LogMessage(
    val timeStamp: Long,
    val trackerName: String,
    val screenName: String,
    val eventName: String,
    val logData: List<LogData>
) {
    class LogMessageBuilder(
        private val trackerName: String,
        private val screenName: String,
        private val eventName: String
    ) {
        private val logData = mutableListOf<LogData>()

        /**
         * apply returns the builder itself, so header calls can be chained.
         */
        fun addHeader(title: String) =
            apply {
                logData.add(LogData.Header(title))
            }

        /**
         * The timestamp is taken when the entry is built, not when the builder is created.
         */
        fun build(timeStamp: Long) =
            LogMessage(
                trackerName = trackerName,
                screenName = screenName,
                eventName = eventName,
                logData = logData,
                timeStamp = timeStamp
            )
    }
}
