/*
 * Handles FilterList by keeping only the messages whose display rules allow them. The survivors go
 * out together as one ReplaceMessagesPlaceholders intent. Each message is checked separately
 * through flatMap, and toList waits until every check completes. Because flatMap merges the
 * per-message results as they arrive, asynchronous rules may change the order of the survivors.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware

import com.zendemex.androidapp.data.customeronboarding.model.CustomerNotificationMessage
import com.zendemex.androidapp.data.customeronboarding.model.DisplayRules
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesState
import com.zendemex.androidapp.ui.flows.main.notifications.messages.rules.DisplayNotificationRulesHelper
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

internal class FilterMessagesMiddleware(
    private val displayNotificationRulesHelper: DisplayNotificationRulesHelper
) : BaseMiddleware<MessagesIntents.Internal.FilterList, MessagesIntents, MessagesState>() {

    override fun getFilterType(): Class<MessagesIntents.Internal.FilterList> {
        return MessagesIntents.Internal.FilterList::class.java
    }

    override fun processIntent(
        intent: MessagesIntents.Internal.FilterList,
        state: MessagesState
    ): Observable<MessagesIntents> {
        return Observable.fromIterable(intent.list)
            .flatMap(::filterMessages)
            .toList()
            .flatMapObservable {
                // Exactly one intent is emitted, even when every message is dropped; in that case
                // it carries an empty list.
                Observable.just(MessagesIntents.Internal.ReplaceMessagesPlaceholders(it))
            }
    }

    override fun getErrorHandler(throwable: Throwable): MessagesIntents.Error =
        MessagesIntents.Error(throwable)

    private fun filterMessages(
        message: CustomerNotificationMessage
    ): Observable<CustomerNotificationMessage> {
        val rules: List<DisplayRules>? = message.displayRules

        // A message with rules is kept if any rule emits true. The rule observables are
        // concatenated, so they are subscribed one after another, and any stops at the first true.
        // For example, rules emitting false then true keep the message, while all-false rules drop
        // it.
        return when {
            // Messages whose rules are null or empty pass through without any check.
            rules.isNullOrEmpty() -> {
                Observable.just(message)
            }

            else -> rules
                .map(displayNotificationRulesHelper::getRule)
                .let(Observable::concat)
                .any { it }
                .flatMapObservable { fulfill ->
                    if (fulfill) {
                        Observable.just(message)
                    } else {
                        Observable.empty()
                    }
                }
        }
    }
}
