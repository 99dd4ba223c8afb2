/*
 * Wires the messages screen's reducer and seven middlewares into the shared MVI base class, typed
 * on MessagesIntents, MessagesState and the generic Effect. The constructor receives every
 * collaborator ready-made. The init block starts the base machinery, and the two overrides supply
 * the starting state and the middleware list that the base class requests.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages

import com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware.DisplayBadgeMiddleware
import com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware.FilterMessagesMiddleware
import com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware.LoadMessagesMiddleware
import com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware.MessagesAnalyticsMiddleware
import com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware.ReadMessageMiddleware
import com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware.ReplaceMessagesPlaceholdersMiddleware
import com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware.ViewedMessagesMiddleware
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Effect
import com.zendemex.base.presentation.Middleware

class MessagesViewModel(
    reducer: MessagesReducer,
    private val loadMessagesMiddleware: LoadMessagesMiddleware,
    private val filterMessagesMiddleware: FilterMessagesMiddleware,
    private val readNotificationMiddleware: ReadMessageMiddleware,
    private val viewedMessagesMiddleware: ViewedMessagesMiddleware,
    private val displayBadgeMiddleware: DisplayBadgeMiddleware,
    private val replaceMessagesPlaceholdersMiddleware: ReplaceMessagesPlaceholdersMiddleware,
    private val messagesAnalyticsMiddleware: MessagesAnalyticsMiddleware
) : BaseMviViewModel<MessagesIntents, MessagesState, Effect>(reducer) {

    /**
     * Runs after all constructor properties are assigned, so the middleware fields are already set
     * if initialize() reaches createMiddlewares.
     */
    init {
        initialize()
    }

    override fun initialState(): MessagesState {
        // Starting state before any intent is handled: no messages, the flag false and both string
        // fields empty.
        return MessagesState(emptyList(), false, "", "")
    }

    override fun createMiddlewares(): List<Middleware<MessagesIntents, MessagesState>> {
        // Returns the seven injected middlewares in a fixed order, from loading first to analytics
        // last; a new list is built on each call.
        return listOf(
            loadMessagesMiddleware,
            filterMessagesMiddleware,
            readNotificationMiddleware,
            viewedMessagesMiddleware,
            displayBadgeMiddleware,
            replaceMessagesPlaceholdersMiddleware,
            messagesAnalyticsMiddleware
        )
    }
}
