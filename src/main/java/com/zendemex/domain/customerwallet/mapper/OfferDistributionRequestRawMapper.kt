/*
 * Builds the OfferDistributionRequestRaw payload from a subscription and its delivery dates. The
 * product SKU, the coupon code and the count of shipped discounted boxes come from the
 * subscription. Each DeliveryDate becomes one OfferDistributionDeliveryInfo, kept in the same
 * order as the input list.
 */
package com.zendemex.domain.customerwallet.mapper

import com.zendemex.domain.customerwallet.model.OfferDistributionDeliveryInfo
import com.zendemex.data.customerwallet.model.OfferDistributionRequestRaw
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.Subscription

class OfferDistributionRequestRawMapper {

    fun apply(params: Params) = OfferDistributionRequestRaw(
        deliveries = getDeliveries(params.deliveryDates),
        productSku = params.subscription.product.sku,
        couponCode = params.subscription.couponCode,
        shippedDiscountedBoxes = params.subscription.voucherInfo.shippedDiscountedBoxes
    )

    private fun getDeliveries(deliveryDates: List<DeliveryDate>) = deliveryDates.map {
        OfferDistributionDeliveryInfo(
            id = it.id,
            cutoffDate = it.cutoffDate,
            product = OfferDistributionDeliveryInfo.ProductInfo(
                sku = it.productHandle,
                price = it.boxSpecs.price
            ),
            specialFee = it.boxSpecs.specialFee,
            orderId = it.orderId.takeIf { orderId -> orderId.isNotBlank() }
        )
    }

    data class Params(
        val subscription: Subscription,
        val firstEditableWeek: DeliveryDate,
        val deliveryDates: List<DeliveryDate>,
    )
}
