/*
 * Represents delivery window state as either the data-less EMPTY singleton or a Valid snapshot
 * holding subscription, address and delivery options; a when over the sealed type needs no else
 * branch.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow

import com.zendemex.androidapp.data.customer.model.CustomerAddress
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo

sealed class DeliveryWindowInfo {
    object EMPTY : DeliveryWindowInfo()

    /**
     * The private flags cannot be read from outside, yet still count in equals, hashCode and copy.
     */
    data class Valid(
        val subscription: Subscription,
        val productType: ProductType,
        val isChangingProductType: Boolean,
        private val shouldShowConfirmationMessage: Boolean,
        val customerAddress: CustomerAddress,
        private val isRollingCutOff: Boolean,
        val deliveryOptions: List<DeliveryOptionInfo.Valid>,
        val currentDeliveryOption: DeliveryOptionInfo.Valid
    ) : DeliveryWindowInfo()
}
