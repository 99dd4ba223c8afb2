/*
 * A discount rule for one box, given by index, target and values.
 */
package com.zendemex.domain.voucher.repository.model

data class BoxRule(
    val boxIndex: Int,
    val applicableTo: DiscountTarget,
    val discountValues: List<DiscountValue>,
)
