/*
 * Holds a meal's optional selection limit and quantity, each null when the response omits it.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class MealSelectionRaw(
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
)
