/*
 * Supplies inbox messages as card models, serving them from memory when the memory source reports
 * success and otherwise fetching them remotely. On a remote fetch the raw list goes through
 * analytics logging, then invalid messages are deleted on the provider and dropped, and the rest
 * are saved to memory. Either way the list is sorted newest first and mapped to cards. A message
 * counts as new if it is missing from the last successful memory read, and its id is checked
 * against and then appended to a comma-joined string in shared preferences.
 */
package com.zendemex.androidapp.data.inboxmessages

import com.zendemex.androidapp.data.inboxmessages.datasource.MemoryInboxMessageDataSource
import com.zendemex.androidapp.data.inboxmessages.datasource.mapper.InboxMessageCardModelMapper
import com.zendemex.androidapp.data.inboxmessages.datasource.model.MessagesValidator
import com.zendemex.crmvendor.MessageProvider
import com.zendemex.crmvendor.inboxmessage.InboxMessageProviderComposite
import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw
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
  private val sharedPreferences: SharedPrefsHelper,
) : InboxMessageRepository {
  /**
   * Refreshed only when the memory read succeeds; messages in it are skipped by analytics logging
   * on later remote fetches.
   */
  private var cachedMessages: HashSet<InboxMessageRaw> = HashSet()
  /**
   * In-memory copy of the stored ids, replaced from preferences whenever the stored string is
   * non-empty.
   */
  private var savedInboxMsgIdSet: HashSet<String> = HashSet()

  /**
   * Updates SharedPreferences with the message IDs upon receiving a new inbox message.
   *
   * @param inboxMessageRaw the inbox message, containing the metadata needed to access its ID
   */
  private fun saveInboxMsgIdsInSpForGA(inboxMessageRaw: InboxMessageRaw) {
    val savedIds = sharedPreferences.getString(KEY_GA_INBOX_MSG_IDS, "")
    savedIds?.split(",")?.toTypedArray()?.let { savedInboxIds ->
      if (!savedIds.isNullOrEmpty()) {
        // If the stored string is empty the set keeps its current contents instead of being reset.
        savedInboxMsgIdSet = savedInboxIds.toHashSet()
      }
    }

    // If we have a messageId, save that. Otherwise, save the requestId.
    savedInboxMsgIdSet.add("${inboxMessageRaw.crmDataModel.messageId ?: inboxMessageRaw.crmDataModel.requestId}")

    // For example, a set holding "a" and "b" plus new id "c" is written back as those three joined
    // by commas, in hash-set order.
    val joinedIds = savedInboxMsgIdSet.joinToString(",")

    sharedPreferences.putString(KEY_GA_INBOX_MSG_IDS, joinedIds)
  }

  /**
   * Fires an analytics event if the ID of the new message is not populated into the SharedPreferences.
   *
   * @param inboxMessageRaw the inbox message, containing the metadata needed to access its ID
   */
  private fun sendGaEventsForNewInboxMessages(inboxMessageRaw: InboxMessageRaw) {
    val listOfPushMessageIds = sharedPreferences.getString(KEY_GA_INBOX_MSG_IDS, "")?.split(",")?.toTypedArray()

    // Salesforce messages are matched by requestId and others by messageId, while saving prefers
    // messageId and falls back to requestId.
    val messageIdToSearchFor = if (inboxMessageRaw.crmDataModel.crmSdk == MessageProvider.SALESFORCE) {
      inboxMessageRaw.crmDataModel.requestId
    } else {
      inboxMessageRaw.crmDataModel.messageId
    }

    // With stored ids "a,b" and a message id "c", contains is false, so the event fires.
    val isMessageNew = listOfPushMessageIds.isNullOrEmpty() || !listOfPushMessageIds.contains(messageIdToSearchFor)

    if (isMessageNew) {
      inboxMsgTrackingHelper.sendInboxMsgEvent(inboxMessageRaw)
    }
  }

  companion object SharedPreferencesConstants {
    private const val KEY_GA_INBOX_MSG_IDS = "KEY_GA_INBOX_MSG_IDS"
  }

  override fun getMessages(): Observable<List<InboxMessageCardModel>> {
    return memoryDataSource.readMessages()
      .flatMap { result ->
        if (result is Result.Success) {
          // Kept as a set so logNewInboxMessages can test membership against it.
          cachedMessages = result.value.toHashSet()
          Observable.just(result.value)
        } else {
          remoteMessagesProvider.fetchMessages()
            .doOnNext { logNewInboxMessages(it) }
            .flatMap { inboxMessages ->
              val toDeleteMessageIds = inboxMessages
                .filter { messagesValidator.isInvalid(it) }
                .map { message -> message.id!! }
                .toHashSet()
              val filteredMessages = inboxMessages.filterNot { message ->
                message.id in toDeleteMessageIds
              }
              Timber.d("Remove messages: $toDeleteMessageIds")
              // The filtered list is emitted only after deletion completes, so a failed delete
              // errors the stream and nothing is saved to memory.
              remoteMessagesProvider.deleteMessages(toDeleteMessageIds)
                .andThen(Observable.just(filteredMessages))
            }
            .doOnNext { Timber.d("Messages filtered: ${it.size}") }
            .doOnNext(memoryDataSource::saveMessages)
        }
      }
      .map { list ->
        list.sortedByDescending { it.date }
      }
      .map { list ->
        list.map {
          inboxMessageCardModelMapper.apply(it)
        }
      }
  }

  internal fun logNewInboxMessages(messages: List<InboxMessageRaw>) {
    val filteredNewMessages = getFilteredNewMessages(cachedMessages, messages)
    for (inbox in filteredNewMessages) {
      // The event check must run before the id is saved, or the id would always be found and no
      // event would fire.
      sendGaEventsForNewInboxMessages(inbox)
      saveInboxMsgIdsInSpForGA(inbox)
    }
  }

  private fun getFilteredNewMessages(
    existingMessages: HashSet<InboxMessageRaw>,
    newMessages: List<InboxMessageRaw>,
  ): List<InboxMessageRaw> {
    // Membership uses InboxMessageRaw's own equality and hash code.
    return newMessages.filter {
      !existingMessages.contains(it)
    }
  }

  override fun readAllMessages(): Completable {
    return remoteMessagesProvider.readAllMessages()
  }

  override fun getUnreadMessagesCount(): Observable<Int> {
    return remoteMessagesProvider.getUnreadMessagesCount()
  }

  override fun clear() {
    memoryDataSource.clear()
  }
}
