/*
 * Builds a week's one-off delivery day list: enabled days with their windows are made first, then
 * the decorator pads each weekday that lacks one with a disabled placeholder.
 */
package com.zendemex.domain.delivery.reschedule.mapper

import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo

class DeliveryOneOffOptionsMapper(
    private val disabledOneOffDeliveryDaysDecorator: DisabledOneOffDeliveryDaysDecorator,
    private val enabledOneOffDeliveryDaysMapper: EnabledOneOffDeliveryDaysMapper
) {
    fun toList(
        options: List<DeliveryDateOptionsInfo>,
        selectedHandle: String,
        week: String,
        factorsFilter: Filter

    ): List<DeliveryOneOffChangeDayOption> = enabledOneOffDeliveryDaysMapper
        .toList(factorsFilter, selectedHandle, options)
        .let { disabledOneOffDeliveryDaysDecorator.apply(week, it) }

    /**
     * Selects which utilization factors EnabledOneOffDeliveryDaysMapper keeps when it builds
     * windows.
     */
    enum class Filter {
        LOW_HIGH, ALL
    }
}
