/*
 * Holds one product entry of a price calculation response as Gson parses it; handle, couponCode,
 * charges and quantityPerCourse may be null, and CalculationInfoMapper turns those into empty
 * values.
 */
package com.zendemex.androidapp.data.price.datasource.model

import com.google.gson.annotations.SerializedName

class CalculatedProductRaw(
    @SerializedName("handle") val handle: String?,
    @SerializedName("unitPrice") val unitPrice: Float,
    @SerializedName("paidPrice") val paidPrice: Float,
    @SerializedName("charges") val charges: List<ChargeRaw>?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("couponCode") val couponCode: String?,
    @SerializedName("couponMoneyValue") val couponMoneyValue: Float,
    @SerializedName("couponPercent") val couponPercent: Float,
    @SerializedName("quantityPerCourse") val quantityPerCourse: List<QuantityPerCourseRaw>?
)
