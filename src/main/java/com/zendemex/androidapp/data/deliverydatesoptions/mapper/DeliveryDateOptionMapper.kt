/*
 * Converts one raw delivery date into a domain option. It picks the Holiday variant only when
 * holidayDelivery has text, and Regular otherwise. id, delivery date and cutoff pass through to
 * either variant.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.mapper

import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDateForOptionRaw
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo

class DeliveryDateOptionMapper {
    fun apply(item: DeliveryDateForOptionRaw): DeliveryDateOptionInfo {
        val holidayDelivery = item.holidayDelivery
        // Null, empty and whitespace-only values such as "  " all count as blank and give Regular.
        return if (holidayDelivery.isNullOrBlank()) {
            DeliveryDateOptionInfo.Regular(
                id = item.id,
                deliveryDate = item.deliveryDate,
                cutOff = item.cutoffDate
            )
        } else {
            DeliveryDateOptionInfo.Holiday(
                id = item.id,
                deliveryDate = item.deliveryDate,
                cutOff = item.cutoffDate,
                holidayDelivery = holidayDelivery
            )
        }
    }
}
