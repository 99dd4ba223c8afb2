/*
 * Gson model for optional complaint details: ingredient and recipe SKUs plus a recipe index, all
 * nullable strings.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class CustomerComplaintAdditionalDataRaw(
    @SerializedName("ingredient_sku")
    val ingredientSku: String?,
    @SerializedName("recipe_index")
    val recipeIndex: String?,
    @SerializedName("recipe_sku")
    val recipeSku: String?
)
