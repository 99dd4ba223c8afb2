/*
 * What a discount covers; each constant carries its lowercase string value.
 */
package com.zendemex.domain.voucher.repository.model

enum class DiscountTarget(val value: String) {
    PRODUCT("products"),
    SHIPPING("shipping"),
    BOTH("both");

    companion object
}
