/*
 * Priced result for one product: its handle, unit and paid prices, charges, quantity and coupon
 * value.
 */
package com.zendemex.androidapp.data.price.datasource.model

class CalculatedProduct(
    val handle: String? = null,
    val unitPrice: Float = 0.0f,
    val paidPrice: Float = 0.0f,
    val charges: List<Charge>? = null,
    val quantity: Int = 1,
    val couponCode: String? = "",
    val couponMoneyValue: Float = 0.0f
)
