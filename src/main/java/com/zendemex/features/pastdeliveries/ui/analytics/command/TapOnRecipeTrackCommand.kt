/*
 * Builds the tap-on-recipe tracking event from the current subscription alone, so no customer data
 * is fetched and the event's parameters carry only the subscription id.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.command

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTapOnRecipeTrackingEvent
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class TapOnRecipeTrackCommand(
    private val getCurrentSubscriptionUseCase: UseCase<Unit, Subscription>,
) : PastDeliveriesTrackCommand<PastDeliveriesTapOnRecipeTrackingEvent> {

    override fun execute(event: PastDeliveriesTapOnRecipeTrackingEvent): Single<TrackingEvent> {
        // map builds the event from the one emitted subscription; a failure of the use case passes
        // straight through as this Single's error.
        return getCurrentSubscriptionUseCase.get(Unit).map { subscription ->
            event.build(
                PastDeliveriesTapOnRecipeTrackingEvent.Params(
                    subscriptionId = subscription.id,
                ),
            )
        }
    }
}
