/*
 * Turns analytics intents from the messages screen into tracking events and answers each with an
 * Ignored intent, so none of them changes the state. Click and error events first look up the
 * active subscription through the use case, and their tracking call runs inside that Single only
 * once the lookup succeeds. Tab display and tab change events are sent at once, while
 * processIntent runs, and return a ready Ignored.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware

import com.zendemex.androidapp.platform.Clock
import com.zendemex.androidapp.ui.flows.main.notifications.NotificationsTrackingHelper
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents.Analytics
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents.Analytics.MessageActionClick
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents.Analytics.ShowErrorMessage
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents.Analytics.ShowMessagesTab
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents.Analytics.TabChanged
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesState
import com.zendemex.androidapp.ui.flows.main.notifications.messages.model.HighPriorityMessageUiModel
import com.zendemex.androidapp.ui.flows.main.notifications.messages.model.LowPriorityMessageUiModel
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.base.presentation.model.ListItemUiModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just
import io.reactivex.rxjava3.core.Single

class MessagesAnalyticsMiddleware(
    private val trackingHelper: NotificationsTrackingHelper,
    private val dateTimeUtils: DateTimeUtils,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase
) : BaseMiddleware<Analytics, MessagesIntents, MessagesState>() {

    override fun getFilterType() = Analytics::class.java

    override fun processIntent(intent: Analytics, state: MessagesState): Observable<MessagesIntents> {
        return when (intent) {
            is MessageActionClick -> withSubscriptionId {
                trackingHelper.sendMessageNotificationClickEvent(
                    it,
                    intent.messageName,
                    intent.isHighPriority
                )
            }.flatMapObservable { just(MessagesIntents.Ignored) }
            is ShowMessagesTab -> {
                val messagesNames = getMessagesNames(state.list)
                // Titles are joined with " | ", so a high priority "A" and a low priority "B" give
                // "A | B"; a state with no message items gives an empty sample.
                val messageSample = if (messagesNames.isEmpty()) "" else messagesNames.joinToString(" | ")
                trackingHelper.sendMessageCentreDisplayEvent(messageSample)
                just(MessagesIntents.Ignored)
            }
            is TabChanged -> {
                trackingHelper.sendNotificationsTabChangeEvent("messages")
                just(MessagesIntents.Ignored)
            }
            is ShowErrorMessage -> withSubscriptionId {
                // The time is read inside the lambda, so it is the moment the subscription lookup
                // returns, not the moment the intent arrived.
                val timestamp = dateTimeUtils.getFormattedDate(Clock.nowAsZonedDateTime())
                trackingHelper.sendErrorMessageDisplayEvent(
                    it,
                    timestamp
                )
            }.flatMapObservable { just(MessagesIntents.Ignored) }
        }
    }

    override fun getErrorHandler(throwable: Throwable) = MessagesIntents.Error(throwable)

    /**
     * Passes the id of the current active subscription to function as a map step, so function runs
     * once, when the returned Single is subscribed and the lookup succeeds.
     */
    private fun withSubscriptionId(function: (String) -> Unit): Single<Unit> = getCurrentActiveSubscriptionUseCase.build(Unit)
        .map { function(it.id) }

    private fun getMessagesNames(list: List<ListItemUiModel>): List<String> {
        // Keeps only message items, with high priority titles first and then low priority ones,
        // each group in list order; for example, [low "x", high "y"] gives ["y", "x"]. Other item
        // kinds are left out.
        val highPriorityNotifications = list.filterIsInstance<HighPriorityMessageUiModel>().map { it.title }
        val lowPriorityNotifications = list.filterIsInstance<LowPriorityMessageUiModel>().map { it.title }
        return highPriorityNotifications + lowPriorityNotifications
    }
}
