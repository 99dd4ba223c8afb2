/*
 * Reads the current customer once and builds the display tracking event from it.
 */
package com.zendemex.core.food.skippedstore.ui.analytics.command

import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreDisplayTrackingEvent
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.tracking.events.TrackingEvent
import io.reactivex.rxjava3.core.Single

/**
 * Builds the display event from the customer's boxesReceived count.
 */
class DisplayCommand(
    private val customerRepository: CustomerRepository,
) : SkippedStoreTrackCommand<SkippedStoreDisplayTrackingEvent> {

    /**
     * The result depends only on the customer source, with no week lookup.
     */
    override fun execute(event: SkippedStoreDisplayTrackingEvent): Single<TrackingEvent> {
        // firstOrError takes the first customer emitted. A source that completes empty turns into
        // an error instead.
        return customerRepository.getCustomer()
            .firstOrError()
            .map { customer ->
                event.build(SkippedStoreDisplayTrackingEvent.Params(boxesReceived = customer.boxesReceived))
            }
    }
}
