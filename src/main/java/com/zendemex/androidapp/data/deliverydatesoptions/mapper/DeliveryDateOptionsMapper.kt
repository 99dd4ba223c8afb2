/*
 * Builds one domain delivery date entry from a raw record. The date goes through
 * DeliveryDateOptionMapper, and each of its delivery options goes through
 * DeliveryOptionInfoMapper.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.mapper

import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDatesOptionsRaw
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo

class DeliveryDateOptionsMapper(
    private val deliveryOptionInfoMapper: DeliveryOptionInfoMapper,
    private val deliveryDateMapper: DeliveryDateOptionMapper
) {
    fun apply(item: DeliveryDatesOptionsRaw): DeliveryDateOptionsInfo {
        val options = item.deliveryOptions
            .map(deliveryOptionInfoMapper::toDomain)
            .filter { it !is DeliveryOptionInfo.EMPTY }
        return DeliveryDateOptionsInfo(
            deliveryDate = deliveryDateMapper.apply(item.deliveryDate),
            deliveryOptions = options
        )
    }
}
