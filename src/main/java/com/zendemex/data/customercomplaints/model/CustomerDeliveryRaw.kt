/*
 * One parsed delivery: its date and week as plain strings, plus its recipe list.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class CustomerDeliveryRaw(
    @SerializedName("delivery_date") val deliveryDate: String,
    @SerializedName("recipes") val recipes: List<RecipeRaw>,
    @SerializedName("week") val week: String
)
