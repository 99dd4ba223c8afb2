/*
 * Holds the result of the delivery window mapping. EMPTY means no valid options existed. Valid
 * carries the inputs, the valid options and the chosen current option. isRollingCutOff is private,
 * but it still takes part in the generated equals, hashCode and toString.
 */
package com.zendemex.domain.delivery.window.model

import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription

sealed class DeliveryWindowInfo {
    object EMPTY : DeliveryWindowInfo()
    data class Valid(
        val subscription: Subscription,
        val productType: ProductType,
        val isChangingProductType: Boolean,
        val customerAddress: CustomerAddress,
        private val isRollingCutOff: Boolean,
        val deliveryOptions: List<DeliveryOptionInfo.Valid>,
        val currentDeliveryOption: DeliveryOptionInfo.Valid
    ) : DeliveryWindowInfo()
}
