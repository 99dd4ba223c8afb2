/*
 * Holds the raw category payload: one list of ingredient categories and one of recipe categories.
 * Each field carries both kotlinx and Gson names, so either serializer reads the same snake_case
 * keys.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryRaw(

    @SerialName("ingredient_categories")
    @SerializedName("ingredient_categories")
    val ingredientCategories: List<IngredientCategoryRaw>,

    @SerialName("recipe_categories")
    @SerializedName("recipe_categories")
    val recipeCategories: List<RecipeCategoryRaw>,
)
