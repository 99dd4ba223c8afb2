/*
 * Turns a recipes-impression event into a TrackingEvent by fetching the current subscription and
 * the customer together, then copying the subscription id and the customer's boxes received count
 * into the event's parameters. Nothing is fetched until the returned Single is subscribed.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.command

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesRecipesImpressionTrackingEvent
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class RecipesImpressionTrackCommand(
    private val getCurrentSubscriptionUseCase: UseCase<Unit, Subscription>,
    private val customerRepository: CustomerRepository,
) : PastDeliveriesTrackCommand<PastDeliveriesRecipesImpressionTrackingEvent> {

    override fun execute(event: PastDeliveriesRecipesImpressionTrackingEvent): Single<TrackingEvent> {
        // Zip subscribes to both sources and calls the combiner only once each has emitted; if
        // either fails, the Single fails and no event is built. firstOrError keeps only the first
        // customer and errors if the stream ends empty.
        return Single.zip(
            getCurrentSubscriptionUseCase.get(Unit),
            customerRepository.getCustomer().firstOrError(),
            BiFunction { subscription: Subscription, customer: Customer ->
                event.build(
                    PastDeliveriesRecipesImpressionTrackingEvent.Params(
                        subscriptionId = subscription.id,
                        boxesReceived = customer.boxesReceived,
                    ),
                )
            },
        )
    }
}
