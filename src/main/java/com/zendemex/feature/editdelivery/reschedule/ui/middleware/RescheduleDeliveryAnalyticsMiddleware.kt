/*
 * Sends analytics for two reschedule button clicks and emits no events back into the loop. Each
 * command variant loads tracking data for its week. It then calls the tracking helper with the
 * week's subscription id, the current year-week as a string, the command's week id, the customer
 * id, the box-received flag, the week status and the entry point's tracking value. The returned
 * observable completes without items once the helper call returns. It errors if loading the
 * tracking data fails, because no error handling is applied here.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.middleware

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase
import com.zendemex.feature.editdelivery.edit.domain.tracking.EditDeliveryTrackingHelper
import com.zendemex.feature.editdelivery.edit.domain.tracking.trackingValue
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute.EntryPoint
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class RescheduleDeliveryAnalyticsMiddleware(
    private val editDeliveryTrackingHelper: EditDeliveryTrackingHelper,
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase
) : SimpleMiddleware<RescheduleDeliveryCommand.Analytics, RescheduleDeliveryEvent.Internal> {

    /**
     * The when is used as an expression without else, so the compiler requires a branch for every
     * Analytics subtype. A new subtype will not compile until it is handled here.
     */
    override fun execute(command: RescheduleDeliveryCommand.Analytics): Observable<RescheduleDeliveryEvent.Internal> =
        when (command) {
            is RescheduleDeliveryCommand.Analytics.SendChangeDeliveryDayNextClicked -> sendChangeDeliveryDayNextClickedEvents(
                command.entryPoint,
                command.weekId
            )

            is RescheduleDeliveryCommand.Analytics.SendRescheduleConfirmButtonClicked -> sendRescheduleConfirmButtonClickedEvents(
                command.entryPoint,
                command.weekId,
                command.oneOffOptionIndex
            )
        }

    private fun sendChangeDeliveryDayNextClickedEvents(
        entryPoint: EntryPoint,
        weekId: WeekId
    ): Observable<RescheduleDeliveryEvent.Internal> {
        // currentWeekId is read from the clock when the tracking data arrives. pastWeekId is the
        // week being rescheduled.
        return getEditDeliveryTrackingUseCase.get(weekId)
            .flatMapCompletable { tracking ->
                editDeliveryTrackingHelper.sendRescheduleNextButtonClickEvent(
                    subscriptionId = weekId.subscriptionId,
                    currentWeekId = YearWeek.now().toString(),
                    pastWeekId = weekId.id,
                    customerId = tracking.customerId,
                    boxReceived = tracking.boxReceived,
                    entryPoint = entryPoint.trackingValue,
                    weekStatus = tracking.weekStatus
                )
                // The helper's return value, if any, is discarded. Completing here means
                // toObservable emits no items, so the loop gets no follow-up event.
                Completable.complete()
            }.toObservable()
    }

    private fun sendRescheduleConfirmButtonClickedEvents(
        entryPoint: EntryPoint,
        weekId: WeekId,
        oneOffOptionIndex: Int
    ): Observable<RescheduleDeliveryEvent.Internal> {
        // Follows the same flow as the next-button method and adds the command's oneOffOptionIndex
        // to the event.
        return getEditDeliveryTrackingUseCase.get(weekId)
            .flatMapCompletable { tracking ->
                editDeliveryTrackingHelper.sendRescheduleConfirmButtonClickEvent(
                    subscriptionId = weekId.subscriptionId,
                    currentWeekId = YearWeek.now().toString(),
                    pastWeekId = weekId.id,
                    customerId = tracking.customerId,
                    boxReceived = tracking.boxReceived,
                    oneOffOptionIndex = oneOffOptionIndex,
                    entryPoint = entryPoint.trackingValue,
                    weekStatus = tracking.weekStatus
                )
                Completable.complete()
            }.toObservable()
    }
}
