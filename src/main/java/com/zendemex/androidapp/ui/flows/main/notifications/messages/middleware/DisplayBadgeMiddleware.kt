/*
 * Answers every ShowList intent with exactly one ShowBadge intent. The intent's flag says whether
 * the listed messages include any unviewed one, and errors come back as MessagesIntents.Error.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware

import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesState
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

internal class DisplayBadgeMiddleware :
    BaseMiddleware<MessagesIntents.Internal.ShowList, MessagesIntents, MessagesState>() {

    override fun getFilterType(): Class<MessagesIntents.Internal.ShowList> {
        return MessagesIntents.Internal.ShowList::class.java
    }

    override fun processIntent(
        intent: MessagesIntents.Internal.ShowList,
        state: MessagesState
    ): Observable<MessagesIntents> {
        // any returns false on an empty list, so no messages means no badge. A single unviewed
        // message among many is enough to show it.
        val showBadge = intent.list.any { !it.viewed }
        return Observable.just(
            MessagesIntents.Internal.ShowBadge(showBadge)
        )
    }

    override fun getErrorHandler(throwable: Throwable): MessagesIntents.Error =
        MessagesIntents.Error(throwable)
}
