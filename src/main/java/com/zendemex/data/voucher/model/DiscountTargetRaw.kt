package com.zendemex.data.voucher.model

import com.zendemex.domain.voucher.repository.model.DiscountTarget
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Indicates the filter type that is used for the discounted products.
 * Accepted values: products, shipping, both
 */
@Serializable
enum class DiscountTargetRaw(val value: String) {
    @SerialName("products")
    PRODUCT(value = "products"),

    @SerialName("shipping")
    SHIPPING(value = "shipping"),

    @SerialName("both")
    BOTH(value = "both");

    fun toDomain(): DiscountTarget = when (this) {
        PRODUCT -> DiscountTarget.PRODUCT
        SHIPPING -> DiscountTarget.SHIPPING
        BOTH -> DiscountTarget.BOTH
    }

    companion object {
        /**
         * Compares each constant's name with the input while ignoring case, so "Shipping" returns
         * SHIPPING; any string that matches no name, such as "unknown", falls back to PRODUCT
         * instead of failing.
         */
        fun from(str: String): DiscountTargetRaw {
            for (value in values()) {
                if (value.toString().equals(str, true)) return value
            }
            return PRODUCT
        }
    }
}
