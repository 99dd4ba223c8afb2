/*
 * Turns a subscription and its delivery options into a DeliveryWindowInfo. apply keeps only the
 * valid options and returns EMPTY, with an error log, when none remain. Otherwise it picks the
 * current option and reads the rolling-cutoff toggle from configuration on every call, so nothing
 * is cached between calls.
 */
package com.zendemex.domain.delivery.window

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.window.model.DeliveryWindowInfo
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle
import timber.log.Timber

class DeliveryWindowInfoMapper(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun apply(item: Params): DeliveryWindowInfo {
        // Non-Valid entries are dropped here, so [Invalid, Valid(a)] becomes [Valid(a)] and only
        // the valid options reach the result.
        val deliveryOptions = item.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>()
        // This check ensures the list has at least one element, which the index-0 fallback below
        // depends on.
        if (deliveryOptions.isEmpty()) {
            Timber.e("Delivery options are empty. SubscriptionId: ${item.subscription.id}")
            return DeliveryWindowInfo.EMPTY
        }
        val currentDeliveryOption = getSelectedOrFirstDeliveryOption(deliveryOptions,
            item.subscription.deliveryTime)

        val isRollingCutOff = isRollingCutoff()
        return DeliveryWindowInfo.Valid(item.subscription, item.productType, item.isChangingProductType,
            item.customerAddress, isRollingCutOff, deliveryOptions, currentDeliveryOption)
    }

    private fun isRollingCutoff(): Boolean {
        return universalToggle.isFeatureEnabled(configurationRepository.configuration.features.rollingCutoff)
    }

    // Falls back to the first option when none matches the subscription's delivery time
    private fun getSelectedOrFirstDeliveryOption(
        deliveryOptions: List<DeliveryOptionInfo.Valid>,
        currentDeliveryTime: String
    ): DeliveryOptionInfo.Valid {

        // find returns the first match, so if two options share a handle the earlier one wins; for
        // handles ["a","b"] and delivery time "c" the result is "a".
        return deliveryOptions.find { it.handle == currentDeliveryTime }
            ?: deliveryOptions[0]
    }

    class Params(
        val isChangingProductType: Boolean,
        val subscription: Subscription,
        val productType: ProductType,
        val customerAddress: CustomerAddress,
        val deliveryOptions: List<DeliveryOptionInfo>
    )

    companion object
}
