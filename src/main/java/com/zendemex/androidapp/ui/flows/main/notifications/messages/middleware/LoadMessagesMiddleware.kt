/*
 * Handles LoadInitialData by fetching the customer's notification messages and delaying each
 * result by 1500 ms. Messages that lack a usable Android action are then removed. The rest go on
 * as a FilterList intent, which FilterMessagesMiddleware consumes.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.middleware

import com.zendemex.androidapp.data.customeronboarding.model.CustomerNotificationMessage
import com.zendemex.androidapp.domain.customer.GetCustomerNotificationMessagesUseCase
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesIntents
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesState
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

internal class LoadMessagesMiddleware(
    private val getCustomerNotificationMessagesUseCase: GetCustomerNotificationMessagesUseCase
) : BaseMiddleware<MessagesIntents.LoadInitialData, MessagesIntents, MessagesState>() {

    override fun getFilterType(): Class<MessagesIntents.LoadInitialData> {
        return MessagesIntents.LoadInitialData::class.java
    }

    override fun processIntent(
        intent: MessagesIntents.LoadInitialData,
        state: MessagesState
    ): Observable<MessagesIntents> {
        // delay shifts every emission of the use case, but an error from it is not delayed,
        // because delayError defaults to false.
        return getCustomerNotificationMessagesUseCase.build(Unit)
            .delay(CUSTOM_DELAY_LOADING_MILLIS, TimeUnit.MILLISECONDS)
            .flatMap {
                val messages = getMessagesWithAndroidAction(it)
                Observable.just(MessagesIntents.Internal.FilterList(messages))
            }
    }

    override fun getErrorHandler(throwable: Throwable): MessagesIntents.Error =
        MessagesIntents.Error(throwable)

    private fun getMessagesWithAndroidAction(list: List<CustomerNotificationMessage>) =
        list.filter {
            // A message is kept only when its Android action exists and has both a non-empty title
            // and a non-empty url. A null android makes both values null, which counts as empty.
            !it.action.android?.title.isNullOrEmpty() && !it.action.android?.url.isNullOrEmpty()
        }

    companion object {
        private const val CUSTOM_DELAY_LOADING_MILLIS = 1500L
    }
}
