/*
 * Holds one meal from a menu payload as Gson deserializes it.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * The index and recipe are typed non-null, while the sold-out flag, charge and selection may be
 * null.
 */
data class MealRaw(
    @SerializedName("index")
    val index: Int,

    @SerializedName("recipe")
    val recipe: MenuRecipeRaw,

    @SerializedName("isSoldOut")
    val isSoldOut: Boolean? = null,

    @SerializedName("charge")
    val charge: ChargeRaw? = null,

    @SerializedName("selection")
    val selection: MealSelectionRaw? = null
)
