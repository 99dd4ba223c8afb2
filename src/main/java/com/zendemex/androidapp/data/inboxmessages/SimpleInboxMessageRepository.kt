/*
 * Serves inbox messages, reading from the in-memory source first and going to the remote provider
 * only when memory does not hold a successful result. Remote messages that the validator rejects
 * are deleted remotely by id. The remaining messages are stored in memory. Each emitted list is
 * then mapped to card models.
 */
package com.zendemex.androidapp.data.inboxmessages

import com.zendemex.androidapp.data.inboxmessages.datasource.MemoryInboxMessageDataSource
import com.zendemex.androidapp.data.inboxmessages.datasource.mapper.InboxMessageCardModelMapper
import com.zendemex.androidapp.data.inboxmessages.datasource.model.MessagesValidator
import com.zendemex.domain.inbox.InboxMessageRepository
import com.zendemex.domain.inbox.model.InboxMessageCardModel
import com.zendemex.salesforce.inboxmessages.InboxMessageRaw
import com.zendemex.salesforce.inboxmessages.SalesForceInboxMessagesProvider
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

class SimpleInboxMessageRepository(
    private val memoryDataSource: MemoryInboxMessageDataSource,
    private val remoteMessagesProvider: SalesForceInboxMessagesProvider,
    private val messagesValidator: MessagesValidator,
    private val inboxMessageCardModelMapper: InboxMessageCardModelMapper
) : InboxMessageRepository {

    override fun getMessages(): Observable<List<InboxMessageCardModel>> {
        // Each emission of the memory source is handled on its own, so any non-success Result
        // starts a new remote fetch.
        return memoryDataSource.readMessages()
            .flatMap { memMessages ->
                if (memMessages is Result.Success) {
                    Observable.just(memMessages.value)
                } else {
                    remoteMessagesProvider.fetchMessages()
                        .flatMap { messages ->
                            val invalidMessages = messages.mapNotNull {
                                if (messagesValidator.isInvalid(it)) it.id!! else null
                            }

                            // Keeps messages whose id is not among the rejected ids. For example,
                            // with ids [a, b, c] and b rejected, [b] is deleted and [a, c] goes
                            // on.
                            val validMessages = messages.filter { message ->
                                invalidMessages.none { it == message.id }
                            }

                            // The valid list is emitted only after the delete Completable
                            // finishes. If the delete fails, nothing is emitted or cached for that
                            // fetch.
                            remoteMessagesProvider.deleteMessages(invalidMessages).andThen(Observable.just(validMessages))
                        }
                        .doOnNext { memoryDataSource.saveMessages(it) }
                }
            }
            .map { messages -> messages.map { inboxMessageCardModelMapper.apply(it) } }
    }

    override fun clear() {
        // Clears only the memory copy. Remote messages are left as they are.
        memoryDataSource.clear()
    }
}
