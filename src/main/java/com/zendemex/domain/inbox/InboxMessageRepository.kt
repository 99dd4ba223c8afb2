/*
 * Declares the inbox data contract: observable streams for message cards and the unread count, a
 * completable that marks every message read, and synchronous logout behaviour.
 */
package com.zendemex.domain.inbox

import com.zendemex.domain.inbox.model.InboxMessageCardModel
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface InboxMessageRepository : LogoutBehaviour.Sync {

    fun getMessages(): Observable<List<InboxMessageCardModel>>

    fun getUnreadMessagesCount(): Observable<Int>

    fun readAllMessages(): Completable
}
