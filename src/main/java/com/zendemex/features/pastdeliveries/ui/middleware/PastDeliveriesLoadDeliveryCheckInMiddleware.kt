/*
 * Subscribes to the use case that decides whether the delivery check-in should open by itself for
 * a subscription and week. Every value it emits becomes an event tagged with that week.
 */
package com.zendemex.features.pastdeliveries.ui.middleware

import com.zendemex.features.pastdeliveries.domain.ShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class PastDeliveriesLoadDeliveryCheckInMiddleware(
    private val shouldShowDeliveryCheckInAutomatically: ShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase
) : SimpleMiddleware<PastDeliveriesCommand.LoadDeliveryCheckIn, PastDeliveriesEvent.Internal> {
    override fun execute(command: PastDeliveriesCommand.LoadDeliveryCheckIn): Observable<PastDeliveriesEvent.Internal> {
        // The command's week id is passed as the delivery date id. The explicit type argument on
        // map types the stream as the Internal base type. Errors from the use case are not caught
        // and end the stream.
        return shouldShowDeliveryCheckInAutomatically.observe(
            params = ShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase.Params(
                subscriptionId = command.subscriptionId,
                deliveryDateId = command.weekId
            )
        ).map<PastDeliveriesEvent.Internal> {
            PastDeliveriesEvent.Internal.DeliveryCheckInShown(
                showDeliveryCheckIn = it,
                weekId = command.weekId
            )
        }
    }
}
