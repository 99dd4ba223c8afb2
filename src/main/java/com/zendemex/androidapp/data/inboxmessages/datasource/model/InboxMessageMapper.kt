/*
 * Converts a raw inbox message into an InboxMessage, or falls back to the shared Empty instance.
 */
package com.zendemex.androidapp.data.inboxmessages.datasource.model

import com.zendemex.salesforce.inboxmessages.InboxMessageRaw

class InboxMessageMapper {
    fun apply(inboxMessageRaw: InboxMessageRaw): InboxMessage {
        val id = inboxMessageRaw.id
        val subject = inboxMessageRaw.subject
        val customKeys = inboxMessageRaw.customKeys
        val date = inboxMessageRaw.date
        // The date must be present even though it is not kept. Any null field yields Empty rather
        // than a partly filled message.
        return if (id != null && subject != null && customKeys != null && date != null) {
            InboxMessage(id, subject, customKeys)
        } else {
            InboxMessage.Empty
        }
    }
}
