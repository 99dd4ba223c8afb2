/*
 * Carries a meal's selection limit and quantity, both nullable, as read from JSON by Gson.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class MealSelectionRaw(
    @SerializedName("limit")
    val limit: Int? = null,

    @SerializedName("quantity")
    val quantity: Int? = null
)
