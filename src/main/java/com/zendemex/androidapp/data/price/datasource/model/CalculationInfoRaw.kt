package com.zendemex.androidapp.data.price.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * The 0f defaults apply only when Kotlin calls this constructor; Gson can build instances without
 * running it, so a missing key may leave these fields null, which the mapper then treats as 0. The
 * JSON key "products" fills calculatedProducts.
 */
class CalculationInfoRaw(
    @SerializedName("couponCode") val couponCode: String?,
    @SerializedName("grandTotal") val grandTotal: Float,
    @SerializedName("subTotal") val subTotal: Float,
    @SerializedName("shippingAmount") val shippingAmount: Float,
    @SerializedName("taxAmount") val taxAmount: Float,
    @SerializedName("shippingDiscountAmount") val shippingDiscountAmount: Float,
    @SerializedName("premiumShippingAmount") val premiumShippingAmount: Float? = 0f,
    @SerializedName("standardShippingAmount") val standardShippingAmount: Float? = 0f,
    @SerializedName("standardShippingDiscountAmount") val standardShippingDiscountAmount: Float? = 0f,
    @SerializedName("discountAmount") val discountAmount: Float,
    @SerializedName("products") val calculatedProducts: List<CalculatedProductRaw>
)
