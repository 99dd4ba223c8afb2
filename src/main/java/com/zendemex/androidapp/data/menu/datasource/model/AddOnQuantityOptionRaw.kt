/*
 * Gson-mapped add-on quantity option that pairs a quantity with a total amount and a people count.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

internal data class AddOnQuantityOptionRaw(
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("totalAmount") val totalAmount: Int,
    @SerializedName("people") val people: Int
)
