package com.zendemex.crmvendor.inboxmessage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The general interface that the inbox message provider needs to implement.
 */
interface InboxMessagesProvider {
    fun fetchMessages(): Observable<List<InboxMessageRaw>>
    fun deleteMessages(messageIds: Collection<String>): Completable
    fun readAllMessages(): Completable
    fun getUnreadMessagesCount(): Observable<Int>
}
