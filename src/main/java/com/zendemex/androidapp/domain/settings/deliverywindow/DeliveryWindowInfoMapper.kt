/*
 * Builds the delivery-window screen state from a subscription, its address, product type and
 * candidate delivery options. apply keeps only the Valid options. If none remain, it logs the
 * subscription id and returns the EMPTY state. Otherwise it builds a Valid state. That state's
 * rolling cut-off flag is read from a feature toggle in the current configuration. Its current
 * option is the one matching the subscription's delivery time, or the first option if none
 * matches.
 */
package com.zendemex.androidapp.domain.settings.deliverywindow

import com.zendemex.androidapp.data.customer.model.CustomerAddress
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowInfo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import timber.log.Timber

class DeliveryWindowInfoMapper(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    fun apply(item: Params): DeliveryWindowInfo {
        // Options of any other DeliveryOptionInfo subtype are dropped here, so they never reach
        // the list shown or the selection below.
        val deliveryOptions = item.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>()
        if (deliveryOptions.isEmpty()) {
            Timber.tag("DeliveryWindow").e("Delivery options are empty. SubscriptionId: ${item.subscription.id}")
            // Returning here is also what keeps getSelectedOrFirstDeliveryOption from reaching
            // deliveryOptions[0] on an empty list.
            return DeliveryWindowInfo.EMPTY
        }

        return DeliveryWindowInfo.Valid(
            subscription = item.subscription,
            isChangingProductType = item.isChangingProductType,
            shouldShowConfirmationMessage = item.shouldShowConfirmationMessage,
            customerAddress = item.customerAddress,
            productType = item.productType,
            isRollingCutOff = isRollingCutoff(),
            deliveryOptions = deliveryOptions,
            currentDeliveryOption = getSelectedOrFirstDeliveryOption(
                deliveryOptions = deliveryOptions,
                deliveryHandle = item.subscription.deliveryTime
            )
        )
    }

    /**
     * The configuration is read on every apply call, so the result follows the configuration
     * current at that moment.
     */
    private fun isRollingCutoff(): Boolean {
        val configuration = configurationRepository.configuration
        return universalToggle.isFeatureEnabled(configuration.features.rollingCutoff)
    }

    /**
     * Requires a non-empty list. With handles A, B, C and a delivery handle of B, it returns B.
     * With a delivery handle of X, nothing matches and it returns A.
     */
    private fun getSelectedOrFirstDeliveryOption(
        deliveryOptions: List<DeliveryOptionInfo.Valid>,
        deliveryHandle: String
    ): DeliveryOptionInfo.Valid {
        return deliveryOptions.firstOrNull {
            it.handle == deliveryHandle
        } ?: deliveryOptions[0]
    }

    class Params(
        val isChangingProductType: Boolean,
        val shouldShowConfirmationMessage: Boolean,
        val subscription: Subscription,
        val productType: ProductType,
        val customerAddress: CustomerAddress,
        val deliveryOptions: List<DeliveryOptionInfo>
    )
}
