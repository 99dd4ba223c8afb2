/*
 * Turns one-off change day options into date picker options, each keyed by its date in epoch
 * milliseconds and flagged available only when the day has at least one delivery window.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.mapper

import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryUiModel

class ChangeDateOptionMapper {

    /**
     * Maps each day in order, so the output list matches the input's order and length, and an
     * empty input gives an empty list.
     */
    fun apply(oneOffChangeDays: List<DeliveryOneOffChangeDayOption>) =
        oneOffChangeDays.map { apply(it) }

    fun apply(oneOffChangeDay: DeliveryOneOffChangeDayOption): RescheduleDeliveryUiModel.DateSelector.DateOption =
        createChangeDayOptionModel(oneOffChangeDay)

    /**
     * A day with an empty windows list still appears but is marked unavailable.
     */
    private fun createChangeDayOptionModel(oneOffChangeDay: DeliveryOneOffChangeDayOption): RescheduleDeliveryUiModel.DateSelector.DateOption =
        RescheduleDeliveryUiModel.DateSelector.DateOption(
            date = oneOffChangeDay.date.toInstant().toEpochMilli(),
            isAvailable = oneOffChangeDay.windows.isNotEmpty()
        )
}
