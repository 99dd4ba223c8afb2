/*
 * One per-box discount rule, holding a default value plus per-SKU overrides.
 */
package com.zendemex.androidapp.data.voucher.model

data class BoxRuleRaw(
    val boxIndex: Int,
    val applicableTo: DiscountTargetRaw,
    val discountValue: Float,
    val alternativeDiscountPerSku: Map<String, Float>
)
