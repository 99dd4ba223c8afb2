/*
 * Gson maps one ingredient's JSON object onto these fields, matching each by the snake_case key in
 * its SerializedName annotation.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, including the shipped flag and the recipe_index number, so an absent
 * key stays null.
 */
data class IngredientRaw(
    @field:SerializedName("display_name")
    val displayName: String?,
    @field:SerializedName("image_path")
    val imagePath: String?,
    @field:SerializedName("recipe_index")
    val recipeIndex: Int?,
    @field:SerializedName("recipe_name")
    val recipeName: String?,
    @field:SerializedName("recipe_sku")
    val recipeSku: String?,
    @field:SerializedName("shipped")
    val shipped: Boolean?,
    @field:SerializedName("sku")
    val sku: String?
)
