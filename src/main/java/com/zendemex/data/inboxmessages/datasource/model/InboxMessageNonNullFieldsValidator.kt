/*
 * Accepts a raw message only when id, subject, custom keys and date are all non-null; blank values
 * still pass.
 */
package com.zendemex.data.inboxmessages.datasource.model

import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw

class InboxMessageNonNullFieldsValidator {

    fun isValid(inboxMessageRaw: InboxMessageRaw): Boolean {
        val id = inboxMessageRaw.id
        val subject = inboxMessageRaw.subject
        val customKeys = inboxMessageRaw.customKeys
        val date = inboxMessageRaw.date
        return id != null && subject != null && customKeys != null && date != null
    }
}
