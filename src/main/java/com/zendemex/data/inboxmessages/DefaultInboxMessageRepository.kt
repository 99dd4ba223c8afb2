/*
 * Serves inbox messages from the in-memory source when it returns a Success result. Otherwise it
 * fetches them from the remote provider, deletes the ones the validator marks invalid, stores the
 * rest in memory and emits them. Both paths end sorted newest first and mapped to card models.
 * Remote messages missing from cachedMessages are tracked as delivered, skipping ids already kept
 * as a comma-joined list in shared preferences.
 */
package com.zendemex.data.inboxmessages

import com.zendemex.crmvendor.MessageProvider
import com.zendemex.crmvendor.inboxmessage.InboxMessageProviderComposite
import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw
import com.zendemex.data.inboxmessages.datasource.MemoryInboxMessageDataSource
import com.zendemex.data.inboxmessages.datasource.mapper.InboxMessageCardModelMapper
import com.zendemex.data.inboxmessages.datasource.model.MessagesValidator
import com.zendemex.domain.inbox.InboxMessageRepository
import com.zendemex.domain.inbox.model.InboxMessageCardModel
import com.zendemex.storage.Result
import com.zendemex.storage.SharedPrefsHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class DefaultInboxMessageRepository(
    private val memoryDataSource: MemoryInboxMessageDataSource,
    private val remoteMessagesProvider: InboxMessageProviderComposite,
    private val messagesValidator: MessagesValidator,
    private val inboxMessageCardModelMapper: InboxMessageCardModelMapper,
    private val inboxMsgTrackingHelper: InboxMessagesTrackingEvents,
    private val sharedPreferences: SharedPrefsHelper
) : InboxMessageRepository {

    /**
     * Replaced on every memory hit and compared by InboxMessageRaw equality; empty until the first
     * hit, so every remote message counts as new before then.
     */
    private var cachedMessages: HashSet<InboxMessageRaw> = HashSet()

    private var savedInboxMsgIdSet: HashSet<String> = HashSet()

    private fun saveInboxMsgIdsInSpForGA(msg: InboxMessageRaw) {
        // An empty stored string splits into one empty element, so the set is replaced only when
        // something is stored; otherwise the in-memory set is kept.
        val inboxMsgIds = sharedPreferences.getString(KEY_GA_INBOX_MSG_IDS, "")
        val getPreviousInboxMsgIdList = inboxMsgIds?.split(",")?.toTypedArray()
        if (getPreviousInboxMsgIdList != null && !inboxMsgIds.isNullOrEmpty()) {
            savedInboxMsgIdSet = getPreviousInboxMsgIdList.toHashSet()
        }
        // Falls back to the requestId text when messageId is null; for example, stored "a,b" plus
        // id c saves those three ids, in HashSet order.
        savedInboxMsgIdSet.add(msg.crmDataModel.messageId ?: msg.crmDataModel.requestId.toString())
        val saveMessageIds = savedInboxMsgIdSet.joinToString(separator = ",")
        sharedPreferences.putString(KEY_GA_INBOX_MSG_IDS, saveMessageIds)
    }

    private fun sendGaEventsForNewInboxMessages(newInboxMsg: InboxMessageRaw) {
        // Salesforce messages are looked up by requestId, others by messageId.
        val messageId = if (newInboxMsg.crmDataModel.crmSdk == MessageProvider.SALESFORCE) {
            newInboxMsg.crmDataModel.requestId
        } else {
            newInboxMsg.crmDataModel.messageId
        }
        val inboxMsgIds = sharedPreferences.getString(KEY_GA_INBOX_MSG_IDS, "")
        val getPreviousInboxMsgIdList = inboxMsgIds?.split(",")?.toTypedArray()
        // The event is sent whenever the id is not in the stored list, which includes the case of
        // an empty preference.
        if (getPreviousInboxMsgIdList.isNullOrEmpty() || !getPreviousInboxMsgIdList.contains(messageId)) {
            inboxMsgTrackingHelper.sendInboxMsgEvent(newInboxMsg)
        }
    }

    override fun getMessages(): Observable<List<InboxMessageCardModel>> {
        return memoryDataSource.readMessages()
            .flatMap { result ->
                if (result is Result.Success) {
                    cachedMessages = result.value.toHashSet()
                    Observable.just(result.value)
                } else {
                    remoteMessagesProvider.fetchMessages()
                        .doOnNext { remoteMessages ->
                            logNewInboxMessages(remoteMessages)
                        }
                        .flatMap { messages ->
                            val invalidMessageIds = messages.filter { messagesValidator.isInvalid(it) }.map {
                                // A null id on an invalid message throws here and errors the
                                // stream.
                                it.id!!
                            }.toHashSet()
                            // Matching is by id, so a message sharing an id with an invalid one is
                            // dropped too.
                            val validMessages = messages.filter { it.id !in invalidMessageIds }
                            Timber.d("Remove messages: $invalidMessageIds")
                            // The valid list is emitted only after deletion completes; a failed
                            // deletion errors the stream instead.
                            remoteMessagesProvider.deleteMessages(invalidMessageIds).andThen(
                                Observable.just(
                                    validMessages
                                )
                            )
                        }
                        .doOnNext { Timber.d("Messages filtered: ${it.size}") }
                        .doOnNext {
                            // Storing the filtered list lets later calls take the memory path.
                            memoryDataSource.saveMessages(it)
                        }
                }
            }
            .map { messages ->
                messages.sortedByDescending { it.date }
            }
            .map { messages ->
                messages.map { inboxMessageCardModelMapper.apply(it) }
            }
    }

    /**
     * Checks and sends the event before saving the id; saving first would make the check find it
     * and suppress the event.
     */
    internal fun logNewInboxMessages(remoteMessages: List<InboxMessageRaw>) {
        for (newInboxMsg in getFilteredNewMessages(cachedMessages, remoteMessages)) {
            sendGaEventsForNewInboxMessages(newInboxMsg)
            saveInboxMsgIdsInSpForGA(newInboxMsg)
        }
    }

    /**
     * Keeps remote order and returns only messages with no equal element in the cached set.
     */
    private fun getFilteredNewMessages(
        cachedMessages: HashSet<InboxMessageRaw>,
        remoteMessages: List<InboxMessageRaw>
    ): MutableList<InboxMessageRaw> {
        val newMessages = mutableListOf<InboxMessageRaw>()
        for (remoteMsg in remoteMessages) {
            if (!cachedMessages.contains(remoteMsg)) {
                newMessages.add(remoteMsg)
            }
        }
        return newMessages
    }

    override fun readAllMessages(): Completable {
        return remoteMessagesProvider.readAllMessages()
    }

    override fun getUnreadMessagesCount(): Observable<Int> {
        return remoteMessagesProvider.getUnreadMessagesCount()
    }

    /**
     * Only the memory source is cleared; cachedMessages and the stored id list stay, so the next
     * getMessages fetches remotely.
     */
    override fun clear() {
        memoryDataSource.clear()
    }

    /**
     * This key stores the comma-joined ids of messages already handled by logNewInboxMessages.
     */
    companion object SharedPreferencesConstants {
        private const val KEY_GA_INBOX_MSG_IDS = "KEY_GA_INBOX_MSG_IDS"
    }
}
