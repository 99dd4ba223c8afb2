/*
 * Lists the discount kinds; PERCENT and PERCENTAGE are separate constants.
 */
package com.zendemex.domain.voucher.repository.model

enum class DiscountType {
    PERCENT,
    PERCENTAGE,
    FIXED;

    companion object
}
