/*
 * Maps a possibly absent raw delivery option to the domain SubscriptionDeliveryOption, with a
 * non-null result in every case.
 */
package com.zendemex.data.subscription.mapper

import com.zendemex.data.subscription.datasource.model.SubscriptionDeliveryOptionRaw
import com.zendemex.domain.subscription.repository.model.SubscriptionDeliveryOption

class SubscriptionDeliveryOptionMapper {

    fun toDomainModel(deliveryOptionRaw: SubscriptionDeliveryOptionRaw?):
            SubscriptionDeliveryOption {
        // A null input yields SubscriptionDeliveryOption.EMPTY; a present one keeps its values,
        // with missing strings as empty and a missing deliveryDay as -1.
        return deliveryOptionRaw?.let {
            SubscriptionDeliveryOption(
                handle = it.handle ?: "",
                deliveryFrom = it.deliveryFrom ?: "",
                deliveryTo = it.deliveryTo ?: "",
                deliveryDay = it.deliveryDay ?: -1
            )
        } ?: SubscriptionDeliveryOption.EMPTY
    }
}
