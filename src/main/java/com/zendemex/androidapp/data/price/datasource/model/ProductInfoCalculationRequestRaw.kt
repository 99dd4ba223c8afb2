/*
 * Describes the JSON body of a price calculation request. Keys follow the SerializedName values,
 * so customerId is sent as customerID.
 */
package com.zendemex.androidapp.data.price.datasource.model

import com.google.gson.annotations.SerializedName

data class ProductInfoCalculationRequestRaw(
    @SerializedName("customerID") val customerId: Int,
    @SerializedName("subscriptionID") val subscriptionId: Int,
    @SerializedName("country") val country: String?,
    @SerializedName("couponCode") val couponCode: String?,
    @SerializedName("products") val productInfoList: List<ProductInfoRaw>?,
    @SerializedName("isFirstOrder") val isFirstOrder: Boolean,
    @SerializedName("shippingAddress") val shippingAddress: ShippingAddressInfoRaw?,
    @SerializedName("boxSize") val boxSize: Int?
) {

    /**
     * Always sent as true. It is private and not a constructor parameter, so callers cannot set
     * it, and the data class equals, hashCode and toString ignore it.
     */
    @SerializedName("isRecurring")
    private val isRecurring: Boolean = true
}
