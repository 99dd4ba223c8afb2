/*
 * Models a subscription for Gson, where the productDto property is read and written under the JSON
 * key "product".
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.customer.model.CustomerAddressRaw

@Keep
data class SubscriptionDto(
    val id: String,
    @SerializedName("product") val productDto: ProductDto,
    val shippingAddress: CustomerAddressRaw,
    val deliveryTime: String
)
