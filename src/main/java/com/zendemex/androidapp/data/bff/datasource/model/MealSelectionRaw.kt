package com.zendemex.androidapp.data.bff.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Meal Selection Info
 */
data class MealSelectionRaw(
    @SerializedName("limit")
    val limit: Int? = null,

    @SerializedName("quantity")
    val quantity: Int? = null
)
