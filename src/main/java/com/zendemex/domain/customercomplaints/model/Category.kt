package com.zendemex.domain.customercomplaints.model

/**
 * Splits complaint categories into ingredient and recipe groups.
 */
data class Category (
    val ingredientCategories: List<IngredientCategory>,
    val recipeCategories: List<RecipeCategory>
)
