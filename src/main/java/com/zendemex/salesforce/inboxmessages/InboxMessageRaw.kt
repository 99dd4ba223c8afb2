/*
 * Holds one inbox message's raw fields, any of which may be null.
 */
package com.zendemex.salesforce.inboxmessages

import java.util.Date

data class InboxMessageRaw(
    val id: String?,
    val customKeys: Map<String, String>?,
    val subject: String?,
    val date: Date?
)
