/*
 * A plain class rather than a data class, so instances compare by reference. Every parameter has a
 * default, so CalculatedProduct() yields an empty product with quantity 1.
 */
package com.zendemex.domain.price.model

import com.zendemex.domain.price.model.request.QuantityPerCourse

class CalculatedProduct(
    val handle: String = "",
    val unitPrice: Float = 0F,
    val paidPrice: Float = 0F,
    val charges: List<Charge> = listOf(),
    val quantity: Int = 1,
    val couponCode: String = "",
    val couponMoneyValue: Float = 0F,
    val couponPercent: Float = 0F,
    val quantityPerCourse: List<QuantityPerCourse> = emptyList()
)
