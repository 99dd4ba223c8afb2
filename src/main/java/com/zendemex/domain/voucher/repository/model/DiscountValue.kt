/*
 * A discount amount that either applies by default or is tied to one sku.
 */
package com.zendemex.domain.voucher.repository.model

sealed class DiscountValue {
    abstract val value: Float

    data class Default(override val value: Float) : DiscountValue()
    data class PerSku(val sku: String, override val value: Float) : DiscountValue()
}
