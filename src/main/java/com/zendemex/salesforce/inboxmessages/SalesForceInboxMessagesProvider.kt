package com.zendemex.salesforce.inboxmessages

import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.crmvendor.MessageProvider
import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw
import com.zendemex.crmvendor.inboxmessage.InboxMessagesProvider
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsUtils
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Field
import timber.log.Timber

class SalesForceInboxMessagesProvider(
    private val isDebug: Boolean
) : InboxMessagesProvider {
    /**
     * Starts at 0 so subscribers get a value before the SDK reports a real count.
     */
    private val unreadMessagesCountSubject = BehaviorSubject.createDefault(0)

    init {
        SFMCSdk.requestSdk {
            it.mp { mp ->
                unreadMessagesCountSubject.onNext(mp.inboxMessageManager.unreadMessageCount)
                // Refreshes the count whenever the SDK delivers a new inbox response, so it tracks
                // server changes as well as local reads.
                mp.inboxMessageManager.registerInboxResponseListener {
                    unreadMessagesCountSubject.onNext(mp.inboxMessageManager.unreadMessageCount)
                }
            }
        }
    }

    /**
     * Emits the cached messages first, then every later inbox response; the stream never completes
     * on its own.
     */
    override fun fetchMessages(): Observable<List<InboxMessageRaw>> = Observable.create { emitter ->
        SFMCSdk.requestSdk {
            it.mp {
                val messages = it.inboxMessageManager.messages
                Timber.d("SalesForce messages: ${messages.size}")
                emitter.onNext(messages.map(::mapToMessageRaw))
                unreadMessagesCountSubject.onNext(it.inboxMessageManager.unreadMessageCount)
                // Each subscription registers one more listener with the inbox manager.
                it.inboxMessageManager.registerInboxResponseListener {
                    Timber.d("InboxMessages from push size %s", it.size)
                    emitter.onNext(it.map(::mapToMessageRaw))
                }
            }
        }
    }

    private fun mapToMessageRaw(inboxMessage: InboxMessage): InboxMessageRaw {
        return InboxMessageRaw(
            inboxMessage.id(),
            inboxMessage.customKeys(),
            inboxMessage.subject(),
            inboxMessage.sendDateUtc(),
            CrmDataModel(
                null,
                getRequestId(inboxMessage),
                MessageProvider.SALESFORCE
            )
        )
    }

    override fun deleteMessages(messageIds: Collection<String>): Completable {
        if (messageIds.isEmpty()) return Completable.complete()

        // Deferred until subscription; completes once the deletions are requested, not when the
        // SDK has applied them.
        return Completable.fromAction {
            messageIds.forEach { messageId ->
                SFMCSdk.requestSdk {
                    it.mp {
                        it.inboxMessageManager.deleteMessage(messageId)
                    }
                }
            }
        }
    }

    override fun readAllMessages(): Completable {
        return Completable.fromAction {
            SFMCSdk.requestSdk {
                it.mp {
                    it.inboxMessageManager.markAllMessagesRead()
                    // Set directly to 0 rather than waiting for the next inbox response to update
                    // the count.
                    unreadMessagesCountSubject.onNext(0)
                }
            }
        }
    }

    override fun getUnreadMessagesCount(): Observable<Int> {
        return unreadMessagesCountSubject
    }

    // Reads the SDK's private "requestId" field via reflection
    private fun getRequestId(inboxMessage: InboxMessage): String? {
        // Stays null if the reflective read throws outside debug builds, so messages still map
        // without a request id.
        var requestId: String? = null
        FirebaseCrashlyticsUtils.throwInDebug(isDebug) {
            // Depends on the SDK keeping a private field with this exact name; a rename makes the
            // read throw.
            val field: Field = inboxMessage.javaClass.getDeclaredField("requestId");
            field.setAccessible(true);
            requestId = field.get(inboxMessage) as String;
        }
        return requestId
    }

    companion object
}
