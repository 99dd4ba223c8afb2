/*
 * Holds one delivery-date option as read from JSON by Gson or kotlinx.serialization, with every
 * field nullable and left unchecked.
 */
package com.zendemex.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDateOptionRaw(
    @SerializedName("handle")
    val handle: String?,
    @SerializedName("deliveryFrom")
    val deliveryFrom: String?,
    @SerializedName("deliveryTo")
    val deliveryTo: String?,
    @SerializedName("deliveryDay")
    val deliveryDay: Int?
)
