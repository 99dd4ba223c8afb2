/*
 * Order-level totals (grand, sub, shipping, shipping discount and discount) with the coupon, plus
 * per-product results that are read from the JSON key "products".
 */
package com.zendemex.androidapp.data.price.datasource.model

import com.google.gson.annotations.SerializedName

class CalculationInfo(
    val couponCode: String? = null,
    val grandTotal: Float = 0.0f,
    val subTotal: Float = 0.0f,
    val shippingAmount: Float = 0.0f,
    val shippingDiscountAmount: Float = 0.0f,
    val discountAmount: Float = 0.0f,

    @SerializedName("products")
    val calculatedProducts: List<CalculatedProduct> = emptyList()
)
