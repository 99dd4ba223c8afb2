/*
 * Builds the list of day options for one week in two passes. Enabled days are first mapped from
 * the raw options using the filter and the selected handle. The decorator then fills every weekday
 * missing from that list with a disabled placeholder.
 */
package com.zendemex.domain.delivery.options.reschedule.mapper

import com.zendemex.data.configuration.model.Country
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
        factorsFilter: Filter,
        country: Country
    ): List<DeliveryOneOffChangeDayOption> =
        enabledOneOffDeliveryDaysMapper.toList(
            factorsFilter,
            selectedHandle,
            country,
            options
        ).let { enabledDeliveries ->
            disabledOneOffDeliveryDaysDecorator.apply(week, enabledDeliveries, country)
        }

    /**
     * Passed unchanged to EnabledOneOffDeliveryDaysMapper, where it decides which utilization
     * factors count as valid.
     */
    enum class Filter {
        LOW_HIGH,
        ALL
    }
}
