/*
 * Replaces placeholders in the text of each message from the intent, then reports either the
 * rewritten list or an empty-state intent. Each message's text goes through the use case, and the
 * result is copied back into that message; toList waits for every inner stream to complete before
 * the one decision is made.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware

import com.zendemex.androidapp.data.customeronboarding.model.CustomerNotificationMessage
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents.Internal
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesState
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.ReplaceMessagesPlaceholdersUseCase
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.fromIterable

class ReplaceMessagesPlaceholdersMiddleware(
    private val replaceMessagesPlaceholdersUseCase: ReplaceMessagesPlaceholdersUseCase
) : BaseMiddleware<Internal.ReplaceMessagesPlaceholders, MessagesIntents, MessagesState>() {

    override fun getFilterType() = Internal.ReplaceMessagesPlaceholders::class.java

    override fun processIntent(
        intent: Internal.ReplaceMessagesPlaceholders,
        state: MessagesState
    ): Observable<MessagesIntents> {
        return fromIterable(intent.list)
            .flatMap { getReplacedMessage(it) }
            .toList()
            .toObservable()
            .map<MessagesIntents> {
                // An empty input list also ends here, as ShowEmptyStateText.
                if (it.isEmpty()) {
                    Internal.ShowEmptyStateText
                } else {
                    Internal.ShowList(it)
                }
            }
    }

    override fun getErrorHandler(throwable: Throwable) = MessagesIntents.Error(throwable)

    private fun getReplacedMessage(message: CustomerNotificationMessage): Observable<CustomerNotificationMessage> =
        replaceMessagesPlaceholdersUseCase.build(message.message)
            .map { message.copy(message = it) }
}
