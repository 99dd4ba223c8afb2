/*
 * Carries one meal entry of a menu response as read by Gson; sold-out state, charge and selection
 * are nullable, so a missing field leaves them null.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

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
    val selection: MealSelectionRaw? = null,
)
