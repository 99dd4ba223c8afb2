/*
 * Checks whether a message is still within its time to live, counted in whole days from its send
 * date.
 */
package com.zendemex.data.inboxmessages.datasource.model

import java.util.Calendar
import java.util.Date

private const val DEFAULT_ZERO_TIME = 0

class InboxMessageLiveTimeValidator {
    fun isValid(timeToLive: String?, sendDate: Date?): Boolean {
        val liveTime = timeToLive?.toIntOrNull() ?: DEFAULT_ZERO_TIME
        // A missing, non-numeric or zero TTL, or a missing send date, means the message never
        // expires.
        return if (liveTime == DEFAULT_ZERO_TIME || sendDate == null) {
            true
        } else {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = sendDate
            calendar.add(Calendar.DATE, liveTime)
            val expirationDate: Date = calendar.time
            Date().before(expirationDate)
        }
    }
}
