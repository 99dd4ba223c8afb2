/*
 * Holds an extra charge read by Gson: integer total and unit amounts, a default quantity, and a
 * unit and label that may be null.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AdditionalCost(
    @SerializedName("totalAmount") val totalAmount: Int,
    @SerializedName("unitAmount") val unitAmount: Int,
    @SerializedName("unit") val unit: String?,
    @SerializedName("defaultQuantity") val defaultQuantity: Int,
    @SerializedName("label") val label: String?
)
