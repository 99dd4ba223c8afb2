/*
 * Turns a My Deliveries weekly navigation event into an analytics event and a performance trace.
 * track first loads the event data for the event's weekId. Once that resolves, it runs the
 * tracking as a Completable action. A tap on a week starts a trace flow tagged with that week's id
 * and sends a CLICK event. A WeekShown event stops that trace and sends a DISPLAY event, so a
 * tap's trace is meant to be closed by the next WeekShown.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetWeekNavigationEventInfoUseCase
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.WeeklyNavigationOnMyDeliveriesTraceFlow
import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsWeeklyNavigationStrategy(
    private val getWeekNavigationEventInfoUseCase: GetWeekNavigationEventInfoUseCase,
    private val myDeliveriesTrackingHelper: MyDeliveriesTrackingHelper,
    private val tracer: Tracer,
) {

    fun track(event: MyDeliveriesTrackingEvent.Navigation.WeeklyNavigation): Completable {
        // Nothing is traced or sent until the returned Completable is subscribed, and if the
        // lookup fails, neither the trace nor the event is touched.
        return getWeekNavigationEventInfoUseCase.get(event.weekId)
            .flatMapCompletable { weekNavigationEventData ->
                Completable.fromAction {
                    when (event) {
                        is MyDeliveriesTrackingEvent.Navigation.WeeklyNavigation.TapOnWeek -> {
                            startTapOnWeekTraceFlow(deliveryDateId = event.weekId.id)
                            myDeliveriesTrackingHelper.sendWeekNavigationEvent(
                                MyDeliveriesTrackingHelper.WeekNavigationEvent.CLICK, weekNavigationEventData,
                            )
                        }

                        is MyDeliveriesTrackingEvent.Navigation.WeeklyNavigation.WeekShown -> {
                            stopTapOnWeekTraceFlow(deliveryDateId = event.weekId.id)
                            myDeliveriesTrackingHelper.sendWeekNavigationEvent(
                                MyDeliveriesTrackingHelper.WeekNavigationEvent.DISPLAY, weekNavigationEventData,
                            )
                        }
                    }
                }
            }
    }

    private fun startTapOnWeekTraceFlow(deliveryDateId: String) {
        val tapOnWeekOnMyDeliveriesTraceFlow = WeeklyNavigationOnMyDeliveriesTraceFlow().apply {
            this.deliveryDateId = deliveryDateId
        }
        tracer.startTraceFlow(tapOnWeekOnMyDeliveriesTraceFlow)
    }

    private fun stopTapOnWeekTraceFlow(deliveryDateId: String) {
        val tapOnWeekOnMyDeliveriesTraceFlow = tracer.getTraceFlow<WeeklyNavigationOnMyDeliveriesTraceFlow>() ?: return
        // uiUpdateStatus is true only when the shown week is the tapped one: tapping week A and
        // then showing week B marks it false. If the tracer returns no flow, the early return
        // skips both the update and the stop.
        tapOnWeekOnMyDeliveriesTraceFlow.uiUpdateStatus = tapOnWeekOnMyDeliveriesTraceFlow.deliveryDateId == deliveryDateId
        tracer.stopTraceFlow<WeeklyNavigationOnMyDeliveriesTraceFlow>()
    }
}
