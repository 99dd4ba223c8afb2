/*
 * Converts a possibly null raw delivery option into the non-null domain
 * SubscriptionDeliveryOption.
 */
package com.zendemex.androidapp.data.subscription.mapper

import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionDeliveryOptionRaw
import com.zendemex.domain.subscription.repository.model.SubscriptionDeliveryOption

internal class SubscriptionDeliveryOptionMapper {

    fun toDomainModel(subscriptionDeliveryOptionRaw: SubscriptionDeliveryOptionRaw?): SubscriptionDeliveryOption {
        // A null input returns the EMPTY placeholder, whereas a non-null input with every field
        // missing yields empty strings and a delivery day of -1.
        return if(subscriptionDeliveryOptionRaw == null) {
            SubscriptionDeliveryOption.EMPTY
        } else {
            SubscriptionDeliveryOption(
                handle = subscriptionDeliveryOptionRaw.handle.orEmpty(),
                deliveryFrom = subscriptionDeliveryOptionRaw.deliveryFrom.orEmpty(),
                deliveryTo = subscriptionDeliveryOptionRaw.deliveryTo.orEmpty(),
                // -1 marks an unknown delivery day
                deliveryDay = subscriptionDeliveryOptionRaw.deliveryDay ?: -1
            )
        }
    }
}
