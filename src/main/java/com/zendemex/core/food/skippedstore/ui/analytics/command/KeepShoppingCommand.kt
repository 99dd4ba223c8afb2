/*
 * Looks up the delivery info for the event's week and the current customer together, then builds
 * the keep-shopping tracking event from them.
 */
package com.zendemex.core.food.skippedstore.ui.analytics.command

import com.zendemex.androidapp.util.HFCalendar
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreKeepShoppingTrackingEvent
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.deliverystatusinfo.DeliveryStatusInfoProvider
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatusInfo
import com.zendemex.tracking.events.TrackingEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Builds the event from the week's cutoff date, the current week and the customer's
 * boxesReceived count.
 */
class KeepShoppingCommand(
    private val deliveryStatusInfoProvider: DeliveryStatusInfoProvider,
    private val customerRepository: CustomerRepository,
) : SkippedStoreTrackCommand<SkippedStoreKeepShoppingTrackingEvent> {

    /**
     * The zipper runs only once both sources have produced a value. An error from either source
     * becomes the error of the returned Single.
     */
    override fun execute(event: SkippedStoreKeepShoppingTrackingEvent): Single<TrackingEvent> {
        // Each source is cut to its first emission with firstOrError, so an endless Observable
        // still lets the Single finish. An empty one yields NoSuchElementException. The current
        // week is sampled inside the zipper, after both values arrive.
        return Single.zip(
            deliveryStatusInfoProvider.getDeliveryStatusInfo(event.weekId).firstOrError(),
            customerRepository.getCustomer().firstOrError(),
            BiFunction { deliveryStatusInfo: DeliveryStatusInfo, customer: Customer ->
                event.build(
                    SkippedStoreKeepShoppingTrackingEvent.Params(
                        cutoffDate = deliveryStatusInfo.deliveryInfo.cutOffDate,
                        currentWeek = HFCalendar.YearWeek.now().toString(),
                        boxesReceived = customer.boxesReceived,
                    ),
                )
            },
        )
    }
}
