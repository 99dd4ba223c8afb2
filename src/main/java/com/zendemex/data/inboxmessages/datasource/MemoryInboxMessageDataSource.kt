/*
 * Holds the whole inbox message list as one cache entry under a fixed key in its own namespace, so
 * saving replaces the list and reading returns the cache's result stream.
 */
package com.zendemex.data.inboxmessages.datasource

import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryInboxMessageDataSource(
    private val cache: Cache
) {

    fun saveMessages(messages: List<InboxMessageRaw>) {
        cache.put(LIST, messages, INBOX_MESSAGES_NAMESPACE)
    }

    fun readMessages(): Observable<Result<List<InboxMessageRaw>, Cache.EmptyCacheError>> {
        return cache.getItem(LIST, INBOX_MESSAGES_NAMESPACE)
    }

    fun clear() {
        // Clears the whole namespace, so any other key stored under it is removed as well as the
        // list.
        cache.clearNamespace(INBOX_MESSAGES_NAMESPACE)
    }

    companion object {
        private const val INBOX_MESSAGES_NAMESPACE = "inbox_messages_namespace"
        private const val LIST = "list"
    }
}
