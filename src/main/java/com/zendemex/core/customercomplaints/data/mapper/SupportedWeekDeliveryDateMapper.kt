/*
 * Copies id and deliveryDate from the raw supported-week delivery date into the domain type with
 * no defaults. This means the raw and domain field types must agree.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.SupportedWeekDeliveryDateRaw
import com.zendemex.core.customercomplaints.domain.model.SupportedWeekDeliveryDate

class SupportedWeekDeliveryDateMapper {

    fun apply(supportedWeekDeliveryDateRaw: SupportedWeekDeliveryDateRaw) =
        SupportedWeekDeliveryDate(
            id = supportedWeekDeliveryDateRaw.id,
            deliveryDate = supportedWeekDeliveryDateRaw.deliveryDate,
        )
}
