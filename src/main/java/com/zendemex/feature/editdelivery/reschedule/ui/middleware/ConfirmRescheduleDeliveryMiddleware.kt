/*
 * Handles the confirm command for a reschedule. It calls either the single reschedule action or
 * the bulk reschedule action, depending on the chosen one-off state, and maps the returned
 * RescheduleResult into a success event. Every path emits exactly one Internal event. A missing
 * selected slot, or an error from the action or the mapper, becomes OnConfirmError through
 * ErrorMessageMapper and does not fail the stream.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.middleware

import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.delivery.actions.api.data.BulkRescheduleDeliveryAction
import com.zendemex.delivery.actions.api.data.RescheduleDeliveryAction
import com.zendemex.delivery.actions.api.data.model.RescheduleResult
import com.zendemex.feature.editdelivery.reschedule.ui.mapper.DeliveryRescheduledResultMapper
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryConfirmationUiModel
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ConfirmRescheduleDeliveryMiddleware(
    private val deliveryRescheduledResultMapper: DeliveryRescheduledResultMapper,
    private val errorMessageMapper: ErrorMessageMapper,
    private val rescheduleDeliveryAction: RescheduleDeliveryAction,
    private val bulkRescheduleDeliveryAction: BulkRescheduleDeliveryAction
) : SimpleMiddleware<RescheduleDeliveryCommand.ConfirmRescheduleDelivery, RescheduleDeliveryEvent.Internal> {

    override fun execute(
        command: RescheduleDeliveryCommand.ConfirmRescheduleDelivery
    ): Observable<RescheduleDeliveryEvent.Internal> {
        // With no selected slot there is no handle to send, so an error event is emitted at once
        // and no action is called.
        val selectedDeliveryDateTime = command.selectedDeliveryDateTime
            ?: return asOnConfirmError(Throwable(message = "Unable to get selected delivery date"))
        // Any state other than ONE_OFF, including FOR_ALL, takes the bulk path.
        val isOneOff = command.oneOffState == RescheduleDeliveryConfirmationUiModel.State.ONE_OFF
        // The cut-off date is forwarded to the result mapper only when the result reports the week
        // as paused. This switches the result mapper to the cut-off success message.
        return reschedule(
            isOneOff = isOneOff,
            weekId = command.weekId.id,
            selectedHandle = selectedDeliveryDateTime.handle
        )
            .flatMapObservable<RescheduleDeliveryEvent.Internal> { result ->
                val rescheduled = deliveryRescheduledResultMapper.apply(
                    currentDeliveryDate = result.currentDeliveryDate,
                    newDeliveryDate = selectedDeliveryDateTime.deliveryDate,
                    isOneOff = command.oneOffState == RescheduleDeliveryConfirmationUiModel.State.ONE_OFF,
                    cutOffDate = selectedDeliveryDateTime.deliveryCutOffDate.takeIf { result.isWeekPaused }
                )

                Observable.just(RescheduleDeliveryEvent.Internal.OnConfirmSucceed(rescheduled))
            }
            .onErrorResumeNext {
                // Failures from either action, or from the mapping inside flatMapObservable,
                // become a single OnConfirmError event, so the stream completes normally.
                asOnConfirmError(it)
            }
    }

    private fun reschedule(
        isOneOff: Boolean,
        weekId: String,
        selectedHandle: String
    ): Single<RescheduleResult> {
        // Both actions take the same week id and slot handle and return the same RescheduleResult
        // type, so the mapping after this call does not depend on which action was called.
        return if (isOneOff) {
            rescheduleDeliveryAction.reschedule(weekId, selectedHandle)
        } else {
            bulkRescheduleDeliveryAction.bulkReschedule(weekId, selectedHandle)
        }
    }

    private fun asOnConfirmError(throwable: Throwable): Observable<RescheduleDeliveryEvent.Internal> {
        // The throwable is turned into a user-facing error through ErrorMessageMapper before the
        // event is emitted.
        val error = errorMessageMapper.apply(throwable)
        return Observable.just(
            RescheduleDeliveryEvent.Internal.OnConfirmError(error)
        )
    }
}
