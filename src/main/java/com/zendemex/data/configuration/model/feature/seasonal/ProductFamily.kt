/*
 * Holds a serializable group of products with a price basis and availability status; every
 * constructor property is nullable and has no default.
 */
package com.zendemex.data.configuration.model.feature.seasonal

import kotlinx.serialization.Serializable

@Serializable
public class ProductFamily(
    public val handle: String?,
    public val priceType: PriceType?,
    public val products: List<Product>?,
    public val landingFooterKey: String?,
    public val status: Status?
) {

    public enum class PriceType {
        TOTAL,
        PER_SERVING
    }

    public enum class Status {
        ACTIVE,
        INACTIVE,
        SOLD_OUT
    }
}
