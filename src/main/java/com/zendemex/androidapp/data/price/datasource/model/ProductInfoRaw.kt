/*
 * Gson model of product information for the price data source, with every field nullable so a JSON
 * object missing a key yields null there. Its quantityPerCourse list holds QuantityPerCourseRaw
 * entries.
 */
package com.zendemex.androidapp.data.price.datasource.model

import com.google.gson.annotations.SerializedName

data class ProductInfoRaw(
    @SerializedName("handle") val handle: String?,
    @SerializedName("boxSku") val boxSku: String?,
    @SerializedName("recipeIndexes") val recipeIndexes: List<String>?,
    @SerializedName("hfWeek") val hfWeek: String?,
    @SerializedName("deliveryOption") val deliveryOption: String?,
    @SerializedName("quantityPerCourse") val quantityPerCourse: List<QuantityPerCourseRaw>?,
    @SerializedName("unitPrice") val unitPrice: Float?,
    @SerializedName("quantity") val quantity: Int?
)
