/*
 * Answers LoadInitialData by merging payment-token inbox messages and regular inbox messages into
 * one list, and choosing what the inbox shows from it. A non-empty list becomes ShowInboxMessages.
 * An empty list triggers a sustainability promo lookup, which yields ShowPromo or ShowEmptyState.
 * Both message sources are observed streams combined with combineLatest, so nothing is emitted
 * until each source has produced a first list. After that, every new list from either source
 * produces a new intent. A failing source is replaced by an empty list, so it counts as having no
 * messages rather than failing the load.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware

import com.zendemex.domain.inbox.model.InboxMessageCardModel
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxIntent
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxIntent.LoadInitialData
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxState
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.GetInboxMessagesUseCase
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.GetPaymentTokenInboxMessagesUseCase
import com.zendemex.features.sustainabilitypromo.domain.usecase.GetNotificationSustainabilityPromoUseCase
import com.zendemex.features.sustainabilitypromo.domain.model.NotificationPromo
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class LoadInboxMessagesMiddleware(
    private val getInboxMessagesUseCase: GetInboxMessagesUseCase,
    private val getPaymentTokenInboxMessagesUseCase: GetPaymentTokenInboxMessagesUseCase,
    private val getNotificationSustainabilityPromoUseCase: GetNotificationSustainabilityPromoUseCase
) : BaseMviMiddleware<LoadInitialData, InboxIntent, InboxState>() {

    /**
     * Only LoadInitialData intents reach this middleware.
     */
    override fun getFilterType() = LoadInitialData::class.java

    /**
     * An error that gets through is reported as an Error intent with the throwable.
     */
    override fun getErrorHandler(throwable: Throwable): InboxIntent = InboxIntent.Error(throwable)

    override fun processIntent(intent: LoadInitialData, state: InboxState): Observable<InboxIntent> =
        getMessages().flatMap {
            if (it.isEmpty()) {
                // Without messages, show the sustainability promo if there is one, otherwise the empty state
                getNotificationSustainabilityPromoUseCase.get(Unit)
                    .toObservable()
                    .map { notificationPromo ->
                        if (notificationPromo is NotificationPromo.Data) {
                            // Only the Data result carries notificationInfo, so every other promo
                            // result falls through to the empty state.
                            InboxIntent.Internal.ShowPromo(notificationPromo.notificationInfo)
                        } else {
                            // Reached both when there is no promo and when the promo use case
                            // returns any non-Data result.
                            InboxIntent.Internal.ShowEmptyState
                        }
                    }
            } else {
                // The list is passed on unchanged. For example, 1 payment-token message and 3
                // inbox messages give ShowInboxMessages with 4 cards, with the token card first.
                Observable.just(it).map(InboxIntent.Internal::ShowInboxMessages)
            }
        }

    // Payment token messages come first, followed by the regular inbox messages
    private fun getMessages(): Observable<List<InboxMessageCardModel>> =
        Observable.combineLatest(
            getPaymentTokenInboxMessagesUseCase.observe(Unit).onErrorReturnItem(emptyList()),
            getInboxMessagesUseCase.observe(Unit).onErrorReturnItem(emptyList()),
            BiFunction { tokenMessages: List<InboxMessageCardModel>, inboxMessages: List<InboxMessageCardModel> ->
                Pair(tokenMessages, inboxMessages)
            }
        )
            .map { pair ->
                pair.first + pair.second
            }
            .onErrorResumeNext { Observable.just(emptyList()) }
}
