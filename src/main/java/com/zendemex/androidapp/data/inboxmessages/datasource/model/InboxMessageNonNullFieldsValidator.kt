package com.zendemex.androidapp.data.inboxmessages.datasource.model

import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw

/**
 * Validates that mandatory fields for an inbox message are present.
 *
 * An inbox message is valid if all of the following are non-null:
 * - ID
 * - Subject
 * - Custom keys
 * - Date
 */
class InboxMessageNonNullFieldsValidator {

    /**
     * Checks null only; an empty or blank id passes here and must be caught by the caller.
     */
    fun isValid(inboxMessageRaw: InboxMessageRaw) =
        inboxMessageRaw.id != null &&
            inboxMessageRaw.subject != null &&
            inboxMessageRaw.customKeys != null &&
            inboxMessageRaw.date != null
}
