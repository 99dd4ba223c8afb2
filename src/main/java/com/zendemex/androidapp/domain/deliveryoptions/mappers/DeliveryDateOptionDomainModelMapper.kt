/*
 * Maps a delivery date option to a domain model. It picks Holiday when holidayDelivery has
 * non-blank text and Regular otherwise.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateForOption
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionDomainModel

class DeliveryDateOptionDomainModelMapper {

    fun apply(item: DeliveryDateForOption): DeliveryDateOptionDomainModel {
        // Null, empty and whitespace-only values such as " " all give Regular.
        return if (!item.holidayDelivery.isNullOrBlank()) {
            DeliveryDateOptionDomainModel.Holiday(item.id, item.deliveryDate, item.holidayDelivery!!)
        } else {
            DeliveryDateOptionDomainModel.Regular(item.id, item.deliveryDate)
        }
    }
}
