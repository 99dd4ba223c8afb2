/*
 * Loads inbox messages and converts each one to a card model with InboxMessageMapper. Any load or
 * mapping error becomes an empty list instead of an error.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce

import com.zendemex.androidapp.data.inboxmessages.SimpleInboxMessageRepository
import io.reactivex.rxjava3.core.Observable

class GetInboxMessagesUseCase(
    private val inboxMessageRepository: SimpleInboxMessageRepository,
    private val mapper: InboxMessageMapper
) {
    fun build(params: Unit): Observable<List<InboxMessageCardModel>> {
        return inboxMessageRepository
            .getMessages()
            .map { items -> items.map { mapper.apply(it) } }
            .onErrorReturnItem(emptyList())
    }
}
