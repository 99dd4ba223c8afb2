/*
 * Serializable discount rule for one box: a target, a float value, and alternative float values
 * keyed by string.
 */
package com.zendemex.data.voucher.model

import kotlinx.serialization.Serializable

@Serializable
data class BoxRuleRaw(
    val boxIndex: Int,
    val applicableTo: DiscountTargetRaw,
    val discountValue: Float,
    val alternativeDiscountPerSku: Map<String, Float>
)
