/*
 * Turns a chosen delivery window into a price-message event. It loads the delivery options for the
 * command's week and utilization filter. It then finds the day, and the window within that day,
 * whose handle equals the command's handle. That day and window go to the price mapper. Every
 * failure becomes an error event instead, so each command yields one event.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.middleware

import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.feature.editdelivery.edit.domain.usecase.GetDeliveryOptionsUseCase
import com.zendemex.feature.editdelivery.reschedule.ui.mapper.ChangeDeliveryPriceMapper
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class UpdateDeliveryPriceMessageMiddleware(
    private val getDeliveryOptionsUseCase: GetDeliveryOptionsUseCase,
    private val changedDeliveryDateTimePriceMapper: ChangeDeliveryPriceMapper,
    private val errorMessageMapper: ErrorMessageMapper,
) : SimpleMiddleware<RescheduleDeliveryCommand.UpdateDeliveryPriceMessage, RescheduleDeliveryEvent.Internal> {

    /**
     * If several days or windows share the handle, only the first in list order is used. If none
     * match, firstOrError fails with NoSuchElementException, which is handled below like any other
     * error.
     */
    override fun execute(
        command: RescheduleDeliveryCommand.UpdateDeliveryPriceMessage,
    ): Observable<RescheduleDeliveryEvent.Internal> =
        getDeliveryOptionsUseCase.get(GetDeliveryOptionsUseCase.Params(command.weekId, command.utilizationFilter))
            .toObservable()
            .flatMapIterable { deliveryDateOptions ->
                // Step 1: From the list of available days, find the day that has an option with the given handle.
                deliveryDateOptions.filter { day ->
                    day.windows.any { window -> window.handle == command.handle }
                }
            }
            .firstOrError() // Step 2: Take the first matching day
            .flatMap { selectedDate ->
                // Step 3: From the list of time windows within the selected day, find the specific option.
                Observable.fromIterable(selectedDate.windows)
                    .filter { window -> window.handle == command.handle }
                    .firstOrError()
                    .map { selectedTimeWindow ->
                        // Step 4: Map the found window to the display string.
                        changedDeliveryDateTimePriceMapper.apply(selectedDate, selectedTimeWindow)
                    }
            }
            .map<RescheduleDeliveryEvent.Internal> { priceInfo ->
                RescheduleDeliveryEvent.Internal.OnDeliveryPriceMessageUpdated(priceInfo)
            }
            .onErrorResumeNext {
                // Use-case failures, mapper exceptions and a missing handle all become
                // OnSelectDateTimeError here, with the message text built by errorMessageMapper.
                // This means the stream never terminates with an error.
                Single.just(
                    RescheduleDeliveryEvent.Internal.OnSelectDateTimeError(
                        errorMessageMapper.apply(it),
                    ),
                )
            }
            .toObservable()
}
