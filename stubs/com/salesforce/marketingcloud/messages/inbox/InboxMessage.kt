// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: push, inbox and
// identity calls are kept in memory and go to no server; the inbox stays empty.
package com.salesforce.marketingcloud.messages.inbox

import java.util.Date

class InboxMessage(
    private val id: String,
    private val subject: String?,
    private val sendDateUtc: Date?,
    private val customKeys: Map<String, String>,
    private val requestId: String? = null,
) {
    fun id(): String = id
    fun subject(): String? = subject
    fun sendDateUtc(): Date? = sendDateUtc
    fun customKeys(): Map<String, String> = customKeys
}

class InboxMessageManager internal constructor() {
    private val store = mutableListOf<InboxMessage>()
    private val read = mutableSetOf<String>()
    private val listeners = mutableListOf<(List<InboxMessage>) -> Unit>()

    val messages: List<InboxMessage> get() = synchronized(store) { store.toList() }

    val unreadMessageCount: Int get() = synchronized(store) { store.count { it.id() !in read } }

    fun registerInboxResponseListener(listener: (List<InboxMessage>) -> Unit) {
        listeners += listener
    }

    fun deleteMessage(messageId: String) {
        synchronized(store) { store.removeAll { it.id() == messageId } }
    }

    fun markAllMessagesRead() {
        synchronized(store) { store.forEach { read += it.id() } }
    }
}
