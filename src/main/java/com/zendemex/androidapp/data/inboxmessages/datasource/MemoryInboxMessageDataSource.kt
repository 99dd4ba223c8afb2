/*
 * Keeps the raw inbox message list in a shared cache under one fixed key inside its own namespace.
 * Saving replaces the whole list, reading returns it as a Result stream with an empty-cache error
 * type, and clearing drops only this namespace.
 */
package com.zendemex.androidapp.data.inboxmessages.datasource

import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryInboxMessageDataSource(
    private val cache: Cache
) {

    fun saveMessages(messages: List<InboxMessageRaw>) {
        cache.put(CACHE_LIST_KEY, messages, INBOX_MESSAGE_CACHE_NAMESPACE)
    }

    fun readMessages(): Observable<Result<List<InboxMessageRaw>, Cache.EmptyCacheError>> =
        cache.getItem<List<InboxMessageRaw>>(CACHE_LIST_KEY, INBOX_MESSAGE_CACHE_NAMESPACE)

    fun clear() {
        cache.clearNamespace(INBOX_MESSAGE_CACHE_NAMESPACE)
    }

    companion object {
        private const val CACHE_LIST_KEY = "list"
        private const val INBOX_MESSAGE_CACHE_NAMESPACE = "inbox_messages_namespace"
    }
}
