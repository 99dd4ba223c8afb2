/*
 * Builds the recipe-favorite analytics event once both the current subscription and the customer's
 * first emission are available, passing subscription id and boxes received. Unlike the scroll
 * commands, these Params carry no week id.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.command

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesRecipeFavoriteTrackingEvent
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

internal class RecipeFavoriteTrackCommand(
    private val getCurrentSubscriptionUseCase: UseCase<Unit, Subscription>,
    private val customerRepository: CustomerRepository
) : PastDeliveriesTrackCommand<PastDeliveriesRecipeFavoriteTrackingEvent> {

    override fun execute(event: PastDeliveriesRecipeFavoriteTrackingEvent): Single<TrackingEvent> =
        Single.zip(
            getCurrentSubscriptionUseCase.get(Unit),
            customerRepository.getCustomer().firstOrError(),
            { subscription, customer ->
                event.build(
                    PastDeliveriesRecipeFavoriteTrackingEvent.Params(
                        subscriptionId = subscription.id,
                        boxesReceived = customer.boxesReceived
                    )
                )
            }
        )
}
