/*
 * Resolves a selected delivery window handle into a full SelectedDeliveryDateTime and emits one
 * internal event for the reschedule flow. It loads the delivery option days for the command's week
 * and utilization filter, picks the first day that holds a window with the command's handle, then
 * picks that window within the day and merges day and window fields. The result becomes a
 * confirmation-required or no-confirmation event depending on a command flag. Any failure,
 * including finding no match, becomes an error event carrying a mapped message.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.middleware

import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.feature.editdelivery.edit.domain.usecase.GetDeliveryOptionsUseCase
import com.zendemex.feature.editdelivery.reschedule.domain.model.SelectedDeliveryDateTime
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ProcessRescheduleDeliveryConfirmationMiddleware(
    private val getDeliveryOptionsUseCase: GetDeliveryOptionsUseCase,
    private val errorMessageMapper: ErrorMessageMapper
) : SimpleMiddleware<RescheduleDeliveryCommand.ProcessRescheduleDeliveryConfirmation, RescheduleDeliveryEvent.Internal> {

    /**
     * The options are flattened into single days, so only the first day with the handle is used
     * even if several days share it. When no day matches, firstOrError raises
     * NoSuchElementException, and the onErrorResumeNext below turns that into
     * OnSelectDateTimeError.
     */
    override fun execute(
        command: RescheduleDeliveryCommand.ProcessRescheduleDeliveryConfirmation
    ): Observable<RescheduleDeliveryEvent.Internal> =
        getDeliveryOptionsUseCase.get(GetDeliveryOptionsUseCase.Params(command.weekId, command.utilizationFilter))
            .toObservable()
            .flatMapIterable { it }
            .filter { deliveryOptionDay -> deliveryOptionDay.windows.any { deliveryOptionWindow -> deliveryOptionWindow.handle == command.handle } }
            .firstOrError()
            // Pair the matching day with its window that has the selected handle
            .flatMap(
                { selectedDate ->
                    Observable.fromIterable(
                        selectedDate.windows
                    )
                        .filter { deliveryOptionWindow ->
                            deliveryOptionWindow.handle == command.handle
                        }.firstOrError()
                },
                { selectedDayOption, selectedWindowOption ->
                    SelectedDeliveryDateTime(
                        deliveryDate = selectedDayOption.date,
                        deliveryDay = selectedDayOption.deliveryDay,
                        deliveryWindowFrom = selectedWindowOption.deliveryFrom,
                        deliveryWindowTo = selectedWindowOption.deliveryTo,
                        deliveryCutOffDate = selectedWindowOption.cutoffDate,
                        handle = selectedWindowOption.handle
                    )
                }
            )
            .map {
                // Both branches carry the same SelectedDeliveryDateTime. Only the event type tells
                // the reducer whether allowConfirmation was set.
                if (command.allowConfirmation) {
                    RescheduleDeliveryEvent.Internal.OnConfirmationRequired(it)
                } else {
                    RescheduleDeliveryEvent.Internal.NoConfirmationRequired(it)
                }
            }
            .onErrorResumeNext { throwable ->
                Single.just(RescheduleDeliveryEvent.Internal.OnSelectDateTimeError(errorMessageMapper.apply(throwable)))
            }.toObservable()
}
