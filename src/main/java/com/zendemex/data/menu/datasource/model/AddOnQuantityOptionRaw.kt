/*
 * Gson reads one quantity option with its total, unit and base amounts and a people count.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * baseTotalAmount is filled from the JSON key baseAmount, not from a key matching its own name.
 */
data class AddOnQuantityOptionRaw(
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("totalAmount") val totalAmount: Int,
    @SerializedName("people") val people: Int,
    @SerializedName("unitAmount") val unitAmount: Int,
    @SerializedName("baseAmount") val baseTotalAmount: Int,
    @SerializedName("baseUnitAmount") val baseUnitAmount: Int,
)
