/*
 * Handles a day picked on the reschedule screen. It fetches the week's delivery options again,
 * rebuilds the UI model with that day's first time window selected, and emits it as OnDayUpdated.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.middleware

import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.getOptionsForDate
import com.zendemex.feature.editdelivery.edit.domain.usecase.GetDeliveryOptionsUseCase
import com.zendemex.feature.editdelivery.reschedule.ui.mapper.ChangeDeliveryDateTimeMapper
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class SelectDeliveryDayMiddleware(
    private val getDeliveryOptionsUseCase: GetDeliveryOptionsUseCase,
    private val changeDeliveryDateTimeMapper: ChangeDeliveryDateTimeMapper
) : SimpleMiddleware<RescheduleDeliveryCommand.SelectDeliveryDay, RescheduleDeliveryEvent.Internal> {

    /**
     * Errors from the options use case or the mapper are not caught here, so they reach the
     * subscriber as a stream error rather than as an event.
     */
    override fun execute(command: RescheduleDeliveryCommand.SelectDeliveryDay): Observable<RescheduleDeliveryEvent.Internal> =
        getDeliveryOptionsUseCase.get(
            GetDeliveryOptionsUseCase.Params(
                weekId = command.weekId,
                utilizationFilter = command.utilizationFilter
            )
        ).map { dayOptions ->
            changeDeliveryDateTimeMapper.apply(
                selectedHandle = dayOptions.getFirstHandleFromDay(command.day),
                oneOffChangeDays = dayOptions,
                title = command.title
            )
        }.map<RescheduleDeliveryEvent.Internal> { uiModel ->
            RescheduleDeliveryEvent.Internal.OnDayUpdated(uiModel)
        }.toObservable()

    /**
     * Looks up the options for the given day and takes the handle of its first window; if no
     * option matches the day or its windows are null, selectedHandle becomes an empty string.
     */
    private fun List<DeliveryOneOffChangeDayOption>.getFirstHandleFromDay(day: Long) =
        getOptionsForDate(day)?.windows?.first()?.handle.orEmpty()
}
