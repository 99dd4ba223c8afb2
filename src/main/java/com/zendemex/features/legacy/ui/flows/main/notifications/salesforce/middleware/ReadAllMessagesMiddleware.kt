/*
 * Handles the read-all-messages inbox intent by running the read-all use case once per intent and
 * turning its result into an Observable of follow-up intents. Any failure is mapped to a single
 * ignored intent.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware

import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxIntent
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxState
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.ReadAllMessagesUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class ReadAllMessagesMiddleware(
    private val readAllMessagesUseCase: ReadAllMessagesUseCase,
) : BaseMviMiddleware<InboxIntent.ReadAllMessages, InboxIntent, InboxState>() {
    /**
     * ReadAllMessages is referenced here as an instance, so javaClass yields its runtime class as
     * the filter type.
     */
    override fun getFilterType(): Class<out InboxIntent.ReadAllMessages> = InboxIntent.ReadAllMessages.javaClass

    override fun processIntent(
        intent: InboxIntent.ReadAllMessages,
        state: InboxState,
    ): Observable<InboxIntent> =
        readAllMessagesUseCase.execute(Unit)
            .toObservable()

    /**
     * Every throwable, whatever its type, becomes Ignored rather than a distinct error intent.
     */
    override fun getErrorHandler(throwable: Throwable): InboxIntent = InboxIntent.Ignored
}
