/*
 * Sends an analytics event for a tracking command and feeds no events back into the loop. The
 * command's tracking event, subscription id and customer id are wrapped in a tracking event
 * builder, which is handed to the tracking processor.
 */
package com.zendemex.features.accountdeletion.ui.middleware

import com.zendemex.features.accountdeletion.ui.analytics.AccountDeletionTrackingEventBuilder
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionCommand
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor

import io.reactivex.rxjava3.core.Observable

class AccountDeletionAnalyticsMiddleware(
    private val trackingEventProcessor: TrackingEventProcessor,
) : SimpleMiddleware<AccountDeletionCommand.SendTrackingEvent, AccountDeletionEvent.Internal> {
    override fun execute(command: AccountDeletionCommand.SendTrackingEvent): Observable<AccountDeletionEvent.Internal> {
        val event = AccountDeletionTrackingEventBuilder(
            event = command.trackingEvent,
            subscriptionId = command.subscriptionId,
            userId = command.customerId,
        )
        // fromAction runs track only once subscribed and then completes without emitting, so the
        // type argument only matches the return type; an exception thrown by track reaches the
        // subscriber as an error.
        return Observable.fromAction<AccountDeletionEvent.Internal> { trackingEventProcessor.track(event) }
    }
}
