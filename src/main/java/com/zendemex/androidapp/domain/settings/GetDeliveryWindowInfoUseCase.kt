/*
 * Builds the delivery-window screen model for a subscription, optionally previewing a different
 * product type or address. The first emission of the subscription is paired with the valid
 * delivery options for the chosen product handle and postcode, duplicates by handle are collapsed,
 * and the mapper turns everything into DeliveryWindowInfo. Any product type or address left null
 * in Params falls back to the subscription's own values.
 */
package com.zendemex.androidapp.domain.settings

import com.zendemex.androidapp.data.customer.model.CustomerAddress
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.settings.deliveryoptions.GetValidDeliveryOptionsUseCase
import com.zendemex.androidapp.domain.settings.deliverywindow.DeliveryWindowInfoMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowInfo
import io.reactivex.rxjava3.core.Single

class GetDeliveryWindowInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getValidDeliveryOptionsUseCase: GetValidDeliveryOptionsUseCase,
    private val mapper: DeliveryWindowInfoMapper
) {

    open fun build(params: GetDeliveryWindowInfoUseCase.Params): Single<DeliveryWindowInfo> {
        // firstOrError keeps only the first emission and fails if the Observable completes without
        // one.
        return subscriptionRepository.getSubscription(params.subscriptionId)
            .firstOrError()
            .flatMap { subscription ->
                loadDeliveryOptions(subscription, params.productType, params.customerAddress)
            }
            .map { (subscription, deliveryOptions) ->
                mapper.apply(
                    DeliveryWindowInfoMapper.Params(
                        isChangingProductType = params.productType != null,
                        shouldShowConfirmationMessage = params.shouldShowConfirmationMessage,
                        subscription = subscription,
                        productType = params.productType ?: subscription.productType,
                        customerAddress = params.customerAddress ?: subscription.shippingAddress,
                        deliveryOptions = filterOptionsByHandle(deliveryOptions)
                    )
                )
            }
    }

    /**
     * associateBy keeps the last option per handle but at the position where that handle first
     * appeared: [A(h1), B(h2), C(h1)] becomes [C, B].
     */
    private fun filterOptionsByHandle(deliveryOptions: List<DeliveryOptionInfo.Valid>): List<DeliveryOptionInfo.Valid> =
        deliveryOptions.associateBy { it.handle }.values.toList()

    /**
     * Returns a Single of (subscription, options), so the subscription survives the flatMap for
     * the later map step.
     */
    private fun loadDeliveryOptions(
        subscription: Subscription,
        productType: ProductType?,
        customerAddress: CustomerAddress?
    ) = run {
        getValidDeliveryOptionsUseCase.build(
            GetValidDeliveryOptionsUseCase.Params(
                productType?.handle ?: subscription.productType.handle,
                customerAddress?.postcode ?: subscription.shippingAddress.postcode
            )
        ).map { deliveryOptions ->
            subscription to deliveryOptions
        }
    }

    /**
     * productType and customerAddress are nullable overrides; null means use the subscription's
     * values.
     */
    class Params(
        internal val subscriptionId: String,
        internal val productType: ProductType?,
        internal val customerAddress: CustomerAddress?,
        internal val shouldShowConfirmationMessage: Boolean
    )
}
