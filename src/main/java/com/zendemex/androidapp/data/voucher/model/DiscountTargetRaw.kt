package com.zendemex.androidapp.data.voucher.model

import com.zendemex.domain.voucher.repository.model.DiscountTarget

enum class DiscountTargetRaw(val value: String) {
    PRODUCT("products"),
    SHIPPING("shipping"),
    BOTH("both");

    fun toDomain(): DiscountTarget {
        return when (this) {
            PRODUCT -> DiscountTarget.PRODUCT
            SHIPPING -> DiscountTarget.SHIPPING
            BOTH -> DiscountTarget.BOTH
        }
    }

    companion object {
        /**
         * Matches the constant name, not value, ignoring case: "shipping" gives SHIPPING, while
         * "products" matches no name and falls back to PRODUCT.
         */
        fun from(str:String): DiscountTargetRaw {
            return values().firstOrNull { it.toString().equals(str, ignoreCase = true) } ?: PRODUCT
        }
    }
}
