/*
 * Lists what a discount applies to, each with a lowercase string value.
 */
package com.zendemex.androidapp.data.voucher.model

enum class DiscountTarget(val value: String) {

    PRODUCT("products"),

    SHIPPING("shipping"),

    BOTH("both");

    companion object {
        /**
         * Matches constant names, ignoring case, so "shipping" gives SHIPPING. Any unmatched
         * string falls back to PRODUCT.
         */
        fun from(str: String): DiscountTarget =
            values().find { it.toString().equals(str, true) } ?: DiscountTarget.PRODUCT
    }
}
