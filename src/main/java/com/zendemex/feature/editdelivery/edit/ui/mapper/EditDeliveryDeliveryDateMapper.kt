package com.zendemex.feature.editdelivery.edit.ui.mapper

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

class EditDeliveryDeliveryDateMapper(
    private val deliveryFormatter: DeliveryFormatter,
) {

    /**
     * Formats the computed delivery date, not a raw requested one, together with the chosen
     * option's from/to time slot into one short label.
     */
    fun apply(deliveryDate: DeliveryDate) = deliveryFormatter.run {
        formatDateShortWithTimeSlot(
            dateAsString = deliveryDate.calculatedDeliveryDate,
            from = deliveryDate.deliveryOption.deliveryFrom,
            to = deliveryDate.deliveryOption.deliveryTo,
        )
    }
}
