/*
 * Builds the view-past-recipes click tracking event by fetching the current subscription and the
 * customer together, then placing the subscription id and the customer's boxes received count in
 * the event's parameters.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.command

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesViewPastRecipesClickTrackingEvent
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class ViewPastRecipesClickTrackCommand(
    private val getCurrentSubscriptionUseCase: UseCase<Unit, Subscription>,
    private val customerRepository: CustomerRepository,
) : PastDeliveriesTrackCommand<PastDeliveriesViewPastRecipesClickTrackingEvent> {

    override fun execute(event: PastDeliveriesViewPastRecipesClickTrackingEvent): Single<TrackingEvent> {
        // Zip waits for one value from each source before building the event; if the use case
        // errors, or the customer stream errors or ends before emitting, firstOrError and zip pass
        // that error on and no event is built.
        return Single.zip(
            getCurrentSubscriptionUseCase.get(Unit),
            customerRepository.getCustomer().firstOrError(),
            BiFunction { subscription: Subscription, customer: Customer ->
                event.build(
                    PastDeliveriesViewPastRecipesClickTrackingEvent.Params(
                        subscriptionId = subscription.id,
                        boxesReceived = customer.boxesReceived,
                    ),
                )
            },
        )
    }
}
