/*
 * Combines the date mapper and the option mapper into one domain result, dropping options that
 * could not be mapped.
 */
package com.zendemex.data.deliveryoptions.mapper

import com.zendemex.data.deliveryoptions.model.DeliveryDatesOptionsRaw
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo

class DeliveryDateOptionsMapper(
    private val deliveryOptionInfoMapper: DeliveryOptionInfoMapper,
    private val deliveryDateMapper: DeliveryDateOptionMapper
) {

    fun apply(item: DeliveryDatesOptionsRaw): DeliveryDateOptionsInfo =
        DeliveryDateOptionsInfo(
            deliveryDate = deliveryDateMapper.apply(item.deliveryDate),
            deliveryOptions = item.deliveryOptions.map {
                deliveryOptionInfoMapper.toDomain(it)
            }.filterNot {
                it is DeliveryOptionInfo.EMPTY
            }
        )
}
