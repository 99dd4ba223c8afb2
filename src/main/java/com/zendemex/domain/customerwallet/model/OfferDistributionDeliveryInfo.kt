/*
 * Serializable offer delivery record where id and cutoffDate are required, while product,
 * specialFee and orderId default to null when absent.
 */
package com.zendemex.domain.customerwallet.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferDistributionDeliveryInfo(
    val id: String,
    val cutoffDate: String,
    val product: ProductInfo? = null,
    val specialFee: Int? = null,
    val orderId: String? = null,
) {
    @Serializable
    data class ProductInfo(
        val sku: String,
        val price: Int,
    )
}
