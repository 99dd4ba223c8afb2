package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase

import com.zendemex.domain.inbox.InboxMessageRepository
import com.zendemex.domain.payment.IsExpiredTokenInboxNotificationEnabledUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Unread inbox messages, plus one for the expired-token message when that message is shown.
 */
class GetUnreadMessagesCountUseCase(
    private val inboxMessageRepository: InboxMessageRepository,
    private val isExpiredTokenInboxNotificationEnabledUseCase: IsExpiredTokenInboxNotificationEnabledUseCase,
) : ObservableUseCase<Unit, Int> {
    override fun observe(params: Unit): Observable<Int> =
        isExpiredTokenInboxNotificationEnabledUseCase.get(Unit)
            .onErrorReturnItem(false)
            .flatMapObservable { enabled ->
                inboxMessageRepository.getUnreadMessagesCount()
                    .map { count -> if (enabled) count + 1 else count }
            }
}
