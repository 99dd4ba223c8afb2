/*
 * Holds ingredient and recipe category lists, as returned by getCategory.
 */
package com.zendemex.core.customercomplaints.domain.model

data class Category(
    val ingredientCategories: List<IngredientCategory>,
    val recipeCategories: List<RecipeCategory>
)
