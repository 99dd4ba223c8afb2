/*
 * Maps a nullable raw delivery option to a domain DeliveryOption, never returning null.
 */
package com.zendemex.data.deliverydate.mapper

import com.zendemex.data.deliverydate.datasource.model.DeliveryDateOptionRaw
import com.zendemex.domain.delivery.deliverydate.model.DeliveryOption

class DeliveryDateOptionMapper {

    /**
     * A null input yields DeliveryOption.EMPTY. Otherwise, missing strings become empty and a
     * missing deliveryDay becomes -1.
     */
    fun toDomain(deliveryOptionRaw: DeliveryDateOptionRaw?) =
        deliveryOptionRaw?.run {
            DeliveryOption(
                handle = handle ?: "",
                deliveryFrom = deliveryFrom ?: "",
                deliveryTo = deliveryTo ?: "",
                deliveryDay = deliveryDay ?: -1
            )
        } ?: DeliveryOption.EMPTY
}
