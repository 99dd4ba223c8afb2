/*
 * Holds a category's ingredient and recipe subcategories as two separate lists, as returned by the
 * category lookup.
 */
package com.zendemex.domain.customercomplaints.model

import com.zendemex.core.customercomplaints.domain.model.IngredientCategory
import com.zendemex.core.customercomplaints.domain.model.RecipeCategory

data class Category (
    val ingredientCategories: List<IngredientCategory>,
    val recipeCategories: List<RecipeCategory>
)
