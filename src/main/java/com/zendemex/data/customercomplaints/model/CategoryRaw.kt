/*
 * Gson model for the category response, holding ingredient and recipe category lists under
 * snake_case keys.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class CategoryRaw(
    @SerializedName("ingredient_categories")
    val ingredientCategories: List<IngredientCategoryRaw>,
    @SerializedName("recipe_categories")
    val recipeCategories: List<RecipeCategoryRaw>
)
