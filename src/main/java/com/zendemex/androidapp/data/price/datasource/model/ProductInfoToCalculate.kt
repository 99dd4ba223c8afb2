/*
 * Request body for a price calculation with the customer and subscription ids, country, coupon, a
 * first-order flag and the products listed under the JSON key "products". Only couponCode can be
 * read from Kotlin code.
 */
package com.zendemex.androidapp.data.price.datasource.model

import com.google.gson.annotations.SerializedName

data class ProductInfoToCalculate(

    @SerializedName("customerID")
    private val customerId: Int = 0,

    @SerializedName("subscriptionID")
    private val subscriptionId: Int = 0,
    private val country: String? = null,
    val couponCode: String? = null,

    @SerializedName("products")
    private val productInfoList: List<ProductInfo>? = null,
    private val isFirstOrder: Boolean = false
) {
    // Always serialized as true; kept out of equals/hashCode/toString.
    private val isRecurring: Boolean = true
}
