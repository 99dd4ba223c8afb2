/*
 * Builds the past-recipes scroll analytics event. Single.zip waits for both the current
 * subscription and the customer's first emission, then fills the event's Params with subscription
 * id, boxes received and current year-week. An error from either source makes the returned Single
 * fail.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.command

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.calendar.HFCalendar
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesPastRecipesScrollTrackingEvent
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

internal class PastRecipesScrollTrackCommand(
    private val getCurrentSubscriptionUseCase: UseCase<Unit, Subscription>,
    private val customerRepository: CustomerRepository
) : PastDeliveriesTrackCommand<PastDeliveriesPastRecipesScrollTrackingEvent> {

    override fun execute(event: PastDeliveriesPastRecipesScrollTrackingEvent): Single<TrackingEvent> =
        Single.zip(
            getCurrentSubscriptionUseCase.get(Unit),
            customerRepository.getCustomer().firstOrError(),
            { subscription, customer ->
                event.build(
                    PastDeliveriesPastRecipesScrollTrackingEvent.Params(
                        subscriptionId = subscription.id,
                        boxesReceived = customer.boxesReceived,
                        weekId = HFCalendar.YearWeek.now().toString()
                    )
                )
            }
        )
}
