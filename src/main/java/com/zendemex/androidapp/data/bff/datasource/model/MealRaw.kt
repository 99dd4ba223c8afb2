package com.zendemex.androidapp.data.bff.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Meal
 */
data class MealRaw (

    @SerializedName("index")
    val index: Int = 0,

    @SerializedName("recipe")
    val recipe: RecipeRaw? = null,

    @SerializedName("isSoldOut")
    val isSoldOut: Boolean? = null,

    @SerializedName("charge")
    val charge: ChargeRaw? = null,

    @SerializedName("selection")
    val selection: MealSelectionRaw? = null

)
