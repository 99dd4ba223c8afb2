/*
 * Produces the delivery-window info for one subscription. It first reads the subscription, then
 * fetches the valid delivery options for a product type and the subscription's shipping postcode,
 * then maps both into DeliveryWindowInfo. An optional product type in Params replaces the
 * subscription's own type in both the option lookup and the mapping. The loaded subscription
 * travels through the Rx chain paired with its options, so the final map step has both.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow

import com.zendemex.androidapp.data.subscription.datasource.model.ProductTypeRaw
import com.zendemex.androidapp.data.subscription.mapper.ProductTypeMapper
import com.zendemex.domain.delivery.options.GetValidDeliveryOptionsUseCase
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.window.DeliveryWindowInfoMapper
import com.zendemex.domain.delivery.window.model.DeliveryWindowInfo
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Single

class GetDeliveryWindowInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getValidDeliveryOptionsUseCase: GetValidDeliveryOptionsUseCase,
    private val mapper: DeliveryWindowInfoMapper,
    private val productTypeMapper: ProductTypeMapper
) {

    /**
     * Only the first emission of the repository stream is used. If that stream completes without
     * emitting, firstOrError makes the Single fail with NoSuchElementException, and no options are
     * fetched.
     */
    fun build(params: Params): Single<DeliveryWindowInfo> {
        return subscriptionRepository.getSubscription(params.subscriptionId)
            .firstOrError()
            .flatMap { subscription ->
                loadDeliveryOptions(subscription, params.productType)
            }
            .map { (subscription: Subscription, deliveryOptions: List<DeliveryOptionInfo.Valid>) ->
                val productType = params.productType
                    ?.let(productTypeMapper::toDomain)
                    ?: subscription.productType
                // isSelectedByCustomer is true exactly when the caller supplied a product type.
                // The same override is converted here and in loadDeliveryOptions, so the option
                // lookup and the mapped info use the same type.
                mapper.apply(
                    DeliveryWindowInfoMapper.Params(
                        isSelectedByCustomer = params.productType != null,
                        subscription = subscription,
                        productType = productType,
                        shippingAddress = subscription.shippingAddress,
                        deliveryOptions = deliveryOptions.filterOptionsByHandle(),
                    ),
                )
            }
    }

    // Keeps one option per handle; a later option replaces an earlier one with the same handle.
    private fun List<DeliveryOptionInfo.Valid>.filterOptionsByHandle(): List<DeliveryOptionInfo.Valid> =
        associateBy { it.handle }.values.toList()

    /**
     * Returns the subscription alongside its options so the map step in build can destructure the
     * pair.
     */
    private fun loadDeliveryOptions(
        subscription: Subscription,
        productType: ProductTypeRaw?
    ): Single<Pair<Subscription, List<DeliveryOptionInfo.Valid>>> {
        // With a raw product type given, its mapped domain handle is used. With null, the
        // subscription's current product type handle is used.
        val productTypeHandle = (
            productType
                ?.let(productTypeMapper::toDomain)
                ?: subscription.productType
            ).handle
        return getValidDeliveryOptionsUseCase.build(
            GetValidDeliveryOptionsUseCase.Params(
                productTypeHandle = productTypeHandle,
                postcode = subscription.shippingAddress.postcode
            )
        ).map { deliveryOptions ->
            subscription to deliveryOptions
        }
    }

    /**
     * A null productType means the subscription's existing product type is used.
     */
    class Params(
        internal val subscriptionId: String,
        internal val productType: ProductTypeRaw?,
    )
}
