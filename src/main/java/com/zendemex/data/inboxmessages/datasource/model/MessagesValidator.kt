/*
 * Flags a raw message as invalid when it is past its TTL, lacks a required field, or has a blank
 * id. It combines the two injected validators.
 */
package com.zendemex.data.inboxmessages.datasource.model

import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw

class MessagesValidator(
    private val inboxMessageLiveTimeValidator: InboxMessageLiveTimeValidator,
    private val inboxMessageNonNullFieldsValidator: InboxMessageNonNullFieldsValidator
) {

    fun isInvalid(message: InboxMessageRaw): Boolean {
        val customKeys = message.customKeys
        val date = message.date
        val ttl = customKeys?.get(TTL)
        val isExpired = !inboxMessageLiveTimeValidator.isValid(ttl, date)
        val isInvalidField = !inboxMessageNonNullFieldsValidator.isValid(message)
        // Needed beyond the non-null check, which lets an empty or whitespace-only id through.
        val isIdNullOrBlank = message.id.isNullOrBlank()
        return isExpired || isInvalidField || isIdNullOrBlank
    }

    companion object {
        private const val TTL = "ttl"
    }
}
