/*
 * Gson reads a quantity and its "totalAmount" value, stored as totalPrice.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class QuantityOptionRawOld(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("totalAmount")
    val totalPrice: Int
)
