/*
 * Builds one delivery date options entry from its raw form. It maps the date through
 * DeliveryDateOptionMapper and each option through DeliveryOptionMapper.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers

import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDatesOptionsRaw
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionsInfo
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo

class DeliveryDateOptionsMapper(
    private val deliveryOptionMapper: DeliveryOptionMapper,
    private val deliveryDateMapper: DeliveryDateOptionMapper
) {
    fun apply(item: DeliveryDatesOptionsRaw): DeliveryDateOptionsInfo =
        DeliveryDateOptionsInfo(
            deliveryDate = deliveryDateMapper.apply(item.deliveryDate),
            deliveryOptions = item.deliveryOptions
                .map { deliveryOptionMapper.apply(it) }
                .filter { it !is DeliveryOptionInfo.EMPTY }
        )
}
