/*
 * Marks all listed messages as viewed in one call: the ids of every item in the current state's
 * list go to the update use case together, and each value it emits becomes an Ignored intent.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware

import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents.ViewedNotification
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesState
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.UpdateViewedMessagesUseCase
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just

class ViewedMessagesMiddleware(
    private val updateViewedMessagesUseCase: UpdateViewedMessagesUseCase
) : BaseMiddleware<ViewedNotification, MessagesIntents, MessagesState>() {

    override fun getFilterType() = ViewedNotification::class.java

    override fun processIntent(intent: ViewedNotification, state: MessagesState): Observable<MessagesIntents> =
        state.list.map { it.id }
            .takeIf { it.isNotEmpty() }
            ?.let {
                updateViewedMessagesUseCase.build(UpdateViewedMessagesUseCase.Params(it))
                    .map<MessagesIntents> { MessagesIntents.Ignored }
            } ?: just(MessagesIntents.Ignored)

    override fun getErrorHandler(throwable: Throwable) = MessagesIntents.Error(throwable)
}
