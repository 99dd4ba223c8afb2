package com.zendemex.androidapp.data.inboxmessages.datasource.model

import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw

/**
 * Determines whether an inbox message should be considered invalid
 * based on TTL expiration and mandatory field presence.
 *
 * A message is considered invalid if any of the following is true:
 * - TTL has expired
 * - Required fields are missing (null)
 * - Message ID is blank
 */
class MessagesValidator(
    private val inboxMessageLiveTimeValidator: InboxMessageLiveTimeValidator,
    private val inboxMessageNonNullFieldsValidator: InboxMessageNonNullFieldsValidator
) {

    fun isInvalid(message: InboxMessageRaw): Boolean {
        val customKeys = message.customKeys
        val date = message.date
        // With no custom keys, or no "ttl" key, the TTL is null and the live-time check passes.
        val ttl = customKeys?.get(LIFE_TIME_KEY)

        // A null date also makes the live-time check pass, but the non-null check below still
        // rejects it.
        val invalidTtl = !inboxMessageLiveTimeValidator.isValid(ttl, date)
        val missingRequired = !inboxMessageNonNullFieldsValidator.isValid(message)
        // Needed because the non-null validator accepts a blank id such as "  ".
        val missingId = message.id.isNullOrBlank()

        return invalidTtl || missingRequired || missingId
    }

    companion object {
        private const val LIFE_TIME_KEY = "ttl"
    }
}
