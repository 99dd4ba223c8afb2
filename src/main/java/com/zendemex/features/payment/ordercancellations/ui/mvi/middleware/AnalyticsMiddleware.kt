/*
 * Turns analytics commands from the order cancellations dialog into tracking calls. Each command
 * first loads the customer, combines its boxes received count with the current year-week into an
 * AnalyticsDataModel, then tracks the matching dialog interaction event. On success no events are
 * emitted back, and any failure in loading or tracking becomes InitialDataLoadedError.
 */
package com.zendemex.features.payment.ordercancellations.ui.mvi.middleware

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.reactivation.tracking.HFWeekProvider
import com.zendemex.features.payment.ordercancellations.domain.analytics.AnalyticsDataModel
import com.zendemex.features.payment.ordercancellations.domain.analytics.event.UserDialogInteractionEvent
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.Command
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.Event
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class AnalyticsMiddleware(
    private val customerRepository: CustomerRepository,
    private val hfWeekProvider: HFWeekProvider,
    private val trackingEventProcessor: TrackingEventProcessor,
) : SimpleMiddleware<Command.Analytics, Event.Internal> {

    /**
     * This runs once per emitted customer. onErrorReturn also catches exceptions thrown by track,
     * so a tracking failure surfaces as the same error event used for a failed load.
     */
    override fun execute(command: Command.Analytics): Observable<Event.Internal> = customerRepository
        .getCustomer()
        .flatMap { customer ->
            val dataModel = createTrackingModel(customer)
            sendEvent(dataModel, command)
        }
        .onErrorReturn { Event.Internal.InitialDataLoadedError }

    private fun createTrackingModel(customer: Customer): AnalyticsDataModel =
        AnalyticsDataModel(
            customer.boxesReceived,
            hfWeekProvider.providesCurrentYearWeek().toString(),
        )

    private fun sendEvent(
        dataModel: AnalyticsDataModel,
        command: Command.Analytics,
    ): Observable<Event.Internal> = Completable.fromCallable {
        when (command) {
            is Command.Analytics.DismissDialogEvent -> if (command.shouldTriggerEvent) {
                trackingEventProcessor.track(UserDialogInteractionEvent.Dismiss(dataModel))
            }

            Command.Analytics.DialogOpenedEvent -> trackingEventProcessor.track(UserDialogInteractionEvent.Show(dataModel))
            Command.Analytics.UpdateButtonClickedEvent -> trackingEventProcessor.track(UserDialogInteractionEvent.Update(dataModel))
        }
        // fromCallable does not use this returned value. The Completable completes when the block
        // returns, so toObservable emits no items and the stream just completes.
        Completable.complete()
    }.toObservable()
}
