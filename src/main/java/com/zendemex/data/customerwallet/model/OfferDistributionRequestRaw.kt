/*
 * A serializable request that bundles deliveries, a product SKU, a coupon code and a count of
 * shipped discounted boxes.
 */
package com.zendemex.data.customerwallet.model

import com.zendemex.domain.customerwallet.model.OfferDistributionDeliveryInfo
import kotlinx.serialization.Serializable

/**
 * The serialization plugin also needs OfferDistributionDeliveryInfo to be serializable.
 */
@Serializable
data class OfferDistributionRequestRaw(
    val deliveries: List<OfferDistributionDeliveryInfo>,
    val productSku: String,
    val couponCode: String,
    val shippedDiscountedBoxes: Int
)
