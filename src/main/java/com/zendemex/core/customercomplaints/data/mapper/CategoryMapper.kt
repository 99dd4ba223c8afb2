/*
 * Converts a raw category response into the domain Category. It maps the ingredient and recipe
 * lists element by element, each through its own injected mapper, so list order and length are
 * kept.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.CategoryRaw
import com.zendemex.core.customercomplaints.domain.model.Category

class CategoryMapper(
    private val ingredientCategoryMapper: IngredientCategoryMapper,
    private val recipeCategoryMapper: RecipeCategoryMapper
) {

    fun apply(categoryRaw: CategoryRaw): Category =
        Category(
            ingredientCategories = categoryRaw.ingredientCategories.map(ingredientCategoryMapper::apply),
            recipeCategories = categoryRaw.recipeCategories.map(recipeCategoryMapper::apply)
        )
}
