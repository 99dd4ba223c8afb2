/*
 * Holds one customer delivery, with its delivery date, week label and recipes, decoded from JSON
 * by either Gson or kotlinx.serialization.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerDeliveryRaw(
    @SerialName("delivery_date") @SerializedName("delivery_date") val deliveryDate: String,
    @SerializedName("recipes") val recipes: List<RecipeRaw>,
    @SerializedName("week") val week: String,
)
