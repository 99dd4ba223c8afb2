package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase

import com.zendemex.domain.inbox.InboxMessageRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Marks every inbox message as read.
 */
class ReadAllMessagesUseCase(
    private val inboxMessageRepository: InboxMessageRepository,
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable = inboxMessageRepository.readAllMessages()
}
