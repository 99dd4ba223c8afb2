/*
 * Loads inbox cards from the repository and drops any whose id or headline is empty or
 * whitespace-only. Any error becomes an empty list, so subscribers receive only usable cards and
 * never an error signal.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce.usecase

import com.zendemex.domain.inbox.InboxMessageRepository
import com.zendemex.domain.inbox.model.InboxMessageCardModel

import io.reactivex.rxjava3.core.Observable

class GetInboxMessagesUseCase(
    private val inboxMessageRepository: InboxMessageRepository,
) {
    fun build(params: Unit): Observable<List<InboxMessageCardModel>> {
        return inboxMessageRepository.getMessages()
            .map { messages -> filterBlankMessages(messages) }
            .onErrorReturnItem(emptyList())
    }

    private fun filterBlankMessages(messages: List<InboxMessageCardModel>): List<InboxMessageCardModel> {
        return messages.filter { it.id.isNotBlank() && it.headline.isNotBlank() }
    }
}
