/*
 * Marks one message as read: the intent's id goes into the update use case, and each value the use
 * case emits is mapped to an Ignored intent, so this middleware never changes the screen state.
 * The current state is not read. getErrorHandler wraps a throwable in an Error intent.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware

import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents.ReadNotification
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesState
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.UpdateReadMessageUseCase
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class ReadMessageMiddleware(
    private val updateReadMessageUseCase: UpdateReadMessageUseCase
) : BaseMiddleware<ReadNotification, MessagesIntents, MessagesState>() {

    override fun getFilterType() = ReadNotification::class.java

    override fun processIntent(intent: ReadNotification, state: MessagesState): Observable<MessagesIntents> =
        updateReadMessageUseCase.build(UpdateReadMessageUseCase.Params(intent.id))
            .map<MessagesIntents> { MessagesIntents.Ignored }

    override fun getErrorHandler(throwable: Throwable) = MessagesIntents.Error(throwable)
}
