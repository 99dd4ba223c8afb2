/*
 * Pairs a quantity with a total price that Gson reads from totalAmount.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class QuantityOptionRawOld(
    val quantity: Int,
    @SerializedName("totalAmount")
    val totalPrice: Int
)
