/*
 * Holds one ingredient entry parsed from JSON, with every property nullable so that a null value
 * in the payload is accepted rather than rejected.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each key is given twice, once for Gson and once for kotlinx.serialization, and the two must
 * match or the two parsers will read different fields.
 */
@Serializable
data class IngredientRaw(
    @SerializedName("display_name")
    @SerialName("display_name")
    val displayName: String?,
    @SerializedName("image_path")
    @SerialName("image_path")
    val imagePath: String?,
    @SerializedName("recipe_index")
    @SerialName("recipe_index")
    val recipeIndex: Int?,
    @SerializedName("recipe_name")
    @SerialName("recipe_name")
    val recipeName: String?,
    @SerializedName("recipe_sku")
    @SerialName("recipe_sku")
    val recipeSku: String?,
    @SerializedName("shipped")
    @SerialName("shipped")
    val shipped: Boolean?,
    @SerializedName("sku")
    @SerialName("sku")
    val sku: String?
)
