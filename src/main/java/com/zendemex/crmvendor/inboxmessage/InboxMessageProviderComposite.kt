/*
 * Fans each inbox operation out to the providers that crmHelpersProvider reports as active at call
 * time, and joins their results into one stream. Fetching and counting use combineLatest, so
 * nothing is emitted until every provider has emitted once, and each later emission from any
 * provider yields a new combined value. Delete and read-all run the providers' Completables one
 * after another.
 */
package com.zendemex.crmvendor.inboxmessage

import com.zendemex.crmvendor.CrmHelpersProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class InboxMessageProviderComposite(private val crmHelpersProvider: CrmHelpersProvider) : InboxMessagesProvider {
    override fun fetchMessages(): Observable<List<InboxMessageRaw>> {
        val inboxMessagesProviders = crmHelpersProvider.getActiveInboxMessagesProviders()
        val observables = inboxMessagesProviders.map { it.fetchMessages() }
        return Observable.combineLatest(observables) { results ->
            val mergedResults = mutableListOf<InboxMessageRaw>()
            results.forEach {
                @Suppress("UNCHECKED_CAST")
                mergedResults.addAll(it as List<InboxMessageRaw>)
            }
            return@combineLatest mergedResults
        }
    }

    override fun deleteMessages(messageIds: Collection<String>): Completable {
        val inboxMessagesProviders = crmHelpersProvider.getActiveInboxMessagesProviders()
        val observables = inboxMessagesProviders.map { it.deleteMessages(messageIds) }
        // Providers are subscribed in list order, and an error from one ends the chain before
        // later providers run.
        return Completable.concat(observables)
    }

    override fun readAllMessages(): Completable {
        val inboxMessagesProviders = crmHelpersProvider.getActiveInboxMessagesProviders()
        val observables = inboxMessagesProviders.map { it.readAllMessages() }
        return Completable.concat(observables)
    }

    override fun getUnreadMessagesCount(): Observable<Int> {
        val inboxMessagesProviders = crmHelpersProvider.getActiveInboxMessagesProviders()
        val observables = inboxMessagesProviders.map { it.getUnreadMessagesCount() }
        // Example: counts 2 and 5 give 7, and if the second later emits 0, the next total is 2.
        return Observable.combineLatest(observables) { args -> args.sumOf { it as Int } }
    }
}
