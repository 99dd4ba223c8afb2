/*
 * Streams inbox message cards from the repository and drops any message whose id or headline is
 * blank. Any upstream error becomes a single empty list, after which the stream completes.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase

import com.zendemex.domain.inbox.InboxMessageRepository
import com.zendemex.domain.inbox.model.InboxMessageCardModel
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetInboxMessagesUseCase(
    private val inboxMessageRepository: InboxMessageRepository,
) : ObservableUseCase<Unit, List<InboxMessageCardModel>> {
    override fun observe(params: Unit): Observable<List<InboxMessageCardModel>> {
        return inboxMessageRepository.getMessages()
            .map { it.filter { msg -> msg.id.isNotBlank() && msg.headline.isNotBlank() } }
            .onErrorReturnItem(emptyList())
    }
}
