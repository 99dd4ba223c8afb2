package com.zendemex.swrve.inboxmessage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.crmvendor.MessageProvider
import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw
import com.zendemex.crmvendor.inboxmessage.InboxMessagesProvider
import com.swrve.sdk.SwrveSDKBase
import com.swrve.sdk.messaging.SwrveBaseCampaign
import com.swrve.sdk.messaging.SwrveCampaignState
import com.swrve.sdk.messaging.SwrveEmbeddedCampaign
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SwrveInboxMessagesProvider : InboxMessagesProvider {

    private var messageDisposable: Disposable? = null
    private val inboxMessages: BehaviorSubject<List<InboxMessageRaw>> = BehaviorSubject.createDefault(emptyList())
    private val unreadMessagesCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private val gson = Gson()

    override fun fetchMessages(): Observable<List<InboxMessageRaw>> {
        refetchMessages()
        return inboxMessages
    }

    override fun deleteMessages(messageIds: Collection<String>): Completable {
        return Completable.fromCallable {
            val campaigns = SwrveSDKBase.getMessageCenterCampaigns()
            campaigns.filterIsInstance<SwrveEmbeddedCampaign>()
                .filter {
                    it.id.toString() in messageIds
                }
                .forEach {
                    SwrveSDKBase.removeMessageCenterCampaign(it)
                }
            updateUnreadMessageCount(campaigns)
        }
    }

    override fun readAllMessages(): Completable {
        return Completable.fromCallable {
            val campaigns = SwrveSDKBase.getMessageCenterCampaigns()
            campaigns.filterIsInstance<SwrveEmbeddedCampaign>()
                .forEach {
                    SwrveSDKBase.markMessageCenterCampaignAsSeen(it)
                }
            val refreshedCampaigns = SwrveSDKBase.getMessageCenterCampaigns()
            updateUnreadMessageCount(refreshedCampaigns)
        }
    }

    override fun getUnreadMessagesCount(): Observable<Int> {
        refetchMessages()
        return unreadMessagesCount
    }

    private fun refetchMessages() {
        val campaigns = SwrveSDKBase.getMessageCenterCampaigns()
        updateUnreadMessageCount(campaigns)
        inboxMessages.onNext(campaigns.mapToMessageRawList())
        launchMessagesUpdate()
    }

    private fun launchMessagesUpdate() {
        if (messageDisposable == null) {
            messageDisposable = Observable.interval(
                    MESSAGES_REFRESH_INTERVAL_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .flatMap {
                    Observable.fromCallable {
                        Timber.d("Refetch Swrve messages")
                        SwrveSDKBase.refreshCampaignsAndResources()
                        SwrveSDKBase.getMessageCenterCampaigns()
                    }
                }
                .doOnNext { Timber.d("Swrve raw messages: ${it.size}") }
                .doOnNext { updateUnreadMessageCount(it) }
                .map { it.mapToMessageRawList() }
                .subscribeOn(Schedulers.io())
                .doOnNext { Timber.d("Swrve messages: ${it.size}") }
                .subscribe(
                    { messages -> inboxMessages.onNext(messages) },
                    { Timber.d(it, "Couldn't fetch swrve inbox messages") }
                )
        }
    }

    private fun Collection<SwrveBaseCampaign>.mapToMessageRawList(): List<InboxMessageRaw> {
        return this.filterIsInstance<SwrveEmbeddedCampaign>()
            .filter { it.status != SwrveCampaignState.Status.Deleted }
            .map { it.mapToMessageRaw() }
    }

    private fun updateUnreadMessageCount(campaigns: Collection<SwrveBaseCampaign>) {
        unreadMessagesCount.onNext(
            campaigns.filterIsInstance<SwrveEmbeddedCampaign>()
                .filter {  it.status == SwrveCampaignState.Status.Unseen }
                .size
        )
    }

    private fun SwrveEmbeddedCampaign.mapToMessageRaw(): InboxMessageRaw {
        val mapType = object : TypeToken<Map<String, Any>?>() {}.type
        val finalDataMap: MutableMap<String, String> = hashMapOf()
        gson.fromJson<Map<String, Any>>(message.data, mapType)
            ?.forEach { (key, value) ->
                finalDataMap[key] = value.toString()
            }

        return InboxMessageRaw(
            id = this.id.toString(),
            data = finalDataMap,
            title = this.subject,
            timestamp = this.startDate,
            crmDataModel = CrmDataModel(campaignId = this.id.toString(), crmMessageProvider = MessageProvider.SWRVE)
        )
    }

    companion object {
        private const val MESSAGES_REFRESH_INTERVAL_MILLIS = 30000L
    }
}
