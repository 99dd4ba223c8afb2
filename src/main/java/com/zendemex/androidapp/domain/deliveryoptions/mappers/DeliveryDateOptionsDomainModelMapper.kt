/*
 * Converts a delivery date with its options into one domain model. It delegates the date and each
 * option to their own mappers.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers

import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDatesOptions
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionsDomainModel
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionDomainModel

class DeliveryDateOptionsDomainModelMapper(
    private val deliveryOptionMapper: DeliveryOptionDomainModelMapper,
    private val deliveryDateMapper: DeliveryDateOptionDomainModelMapper
) {
    fun apply(item: DeliveryDatesOptions): DeliveryDateOptionsDomainModel {
        return DeliveryDateOptionsDomainModel(
            deliveryDateMapper.apply(item.deliveryDate),
            item.deliveryOptions.map { deliveryOptionMapper.apply(it) }
                .filter { it !is DeliveryOptionDomainModel.EMPTY }
        )
    }
}
