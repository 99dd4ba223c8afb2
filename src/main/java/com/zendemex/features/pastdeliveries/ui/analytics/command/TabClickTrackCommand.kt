/*
 * Builds the tab-click tracking event from the current subscription and the customer, fetched
 * together, copying the subscription id and the boxes received count into the event's parameters.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.command

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTabClickTrackingEvent
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class TabClickTrackCommand(
    private val getCurrentSubscriptionUseCase: UseCase<Unit, Subscription>,
    private val customerRepository: CustomerRepository,
) : PastDeliveriesTrackCommand<PastDeliveriesTabClickTrackingEvent> {

    override fun execute(event: PastDeliveriesTabClickTrackingEvent): Single<TrackingEvent> {
        // The combiner runs only after both the subscription Single and the first customer
        // emission succeed; an error in either, or a customer stream that completes with no item,
        // fails the result instead of producing an event.
        return Single.zip(
            getCurrentSubscriptionUseCase.get(Unit),
            customerRepository.getCustomer().firstOrError(),
            BiFunction { subscription: Subscription, customer: Customer ->
                event.build(
                    PastDeliveriesTabClickTrackingEvent.Params(
                        subscriptionId = subscription.id,
                        boxesReceived = customer.boxesReceived,
                    ),
                )
            },
        )
    }
}
