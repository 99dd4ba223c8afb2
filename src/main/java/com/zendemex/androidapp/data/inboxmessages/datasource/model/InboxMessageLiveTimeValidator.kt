package com.zendemex.androidapp.data.inboxmessages.datasource.model

import java.util.Calendar
import java.util.Date

/**
 * Validates Time-to-Live (TTL) expiration for inbox messages.
 *
 * An inbox message is considered valid if:
 * - It does not contain a TTL key, or
 * - The current date is before (DateUpdated + number of days specified by TTL)
 *
 * A message with an invalid or missing lifespan is always treated as active.
 */
class InboxMessageLiveTimeValidator {

    fun isValid(ttl: String?, dateUpdated: Date?): Boolean {
        // A TTL that is missing, non-numeric or zero counts as no expiry. For example, "abc" and
        // "0" both return true.
        val ttlInt = ttl?.toIntOrNull() ?: 0
        if (ttlInt == 0 || dateUpdated == null) {
            return true
        }

        val calendar = Calendar.getInstance().apply { time = dateUpdated }
        // Adds calendar days in the default time zone. For example, updated 10 Jan at 09:00 with
        // TTL "3" expires 13 Jan at 09:00.
        calendar.add(Calendar.DAY_OF_MONTH, ttlInt)

        val expiryDate = calendar.time
        // The message stays valid only while now is strictly before the expiry instant.
        return Date().before(expiryDate)
    }
}
