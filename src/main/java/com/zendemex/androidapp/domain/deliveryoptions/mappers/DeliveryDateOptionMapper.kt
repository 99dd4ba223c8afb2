/*
 * Decides whether a raw delivery date becomes a holiday date or a regular date, keeping its id and
 * date.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateForOptionRaw
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionInfo

class DeliveryDateOptionMapper {
    fun apply(item: DeliveryDateForOptionRaw): DeliveryDateOptionInfo {
        val holidayDelivery = item.holidayDelivery
        return when {
            // A null, empty or whitespace-only holidayDelivery, such as " ", gives Regular. Any
            // other text is kept as the holiday label.
            holidayDelivery.isNullOrBlank() -> DeliveryDateOptionInfo.Regular(item.id, item.deliveryDate)
            else -> DeliveryDateOptionInfo.Holiday(item.id, item.deliveryDate, holidayDelivery)
        }
    }
}
