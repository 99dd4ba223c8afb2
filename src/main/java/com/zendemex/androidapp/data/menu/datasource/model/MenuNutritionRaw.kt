/*
 * Maps nutrition figures from JSON into nullable doubles, so any value missing from the payload
 * stays null.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class MenuNutritionRaw(
    @SerializedName("energy")
    val energy: Double? = null,

    @SerializedName("calories")
    val calories: Double? = null,

    @SerializedName("carbohydrate")
    val carbohydrate: Double? = null,

    @SerializedName("protein")
    val protein: Double? = null
)
