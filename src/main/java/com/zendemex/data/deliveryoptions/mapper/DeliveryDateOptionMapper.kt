/*
 * Turns one raw delivery date into a domain option, picking the holiday or regular variant.
 */
package com.zendemex.data.deliveryoptions.mapper

import com.zendemex.data.deliveryoptions.model.DeliveryDateForOptionRaw
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo

class DeliveryDateOptionMapper {

    fun apply(item: DeliveryDateForOptionRaw): DeliveryDateOptionInfo =
        if (!item.holidayDelivery.isNullOrBlank()) {
            DeliveryDateOptionInfo.Holiday(
                id = item.id,
                deliveryDate = item.deliveryDate,
                holidayReason = item.holidayDelivery
            )
        } else {
            DeliveryDateOptionInfo.Regular(
                id = item.id,
                deliveryDate = item.deliveryDate,
            )
        }
}
