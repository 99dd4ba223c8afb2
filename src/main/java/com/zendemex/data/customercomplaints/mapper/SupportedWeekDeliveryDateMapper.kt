/*
 * Copies a raw supported-week delivery date into the domain model, passing id and delivery date
 * through without defaults or conversion.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.SupportedWeekDeliveryDateRaw
import com.zendemex.core.customercomplaints.domain.model.SupportedWeekDeliveryDate

class SupportedWeekDeliveryDateMapper {

    fun apply(supportedWeekDeliveryDateRaw: SupportedWeekDeliveryDateRaw): SupportedWeekDeliveryDate {
        return SupportedWeekDeliveryDate(
            id = supportedWeekDeliveryDateRaw.id,
            deliveryDate = supportedWeekDeliveryDateRaw.deliveryDate
        )
    }
}
