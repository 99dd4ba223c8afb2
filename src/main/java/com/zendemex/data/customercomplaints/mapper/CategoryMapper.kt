/*
 * Builds the domain category tree from its raw form by handing each top-level list to its own
 * mapper.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.CategoryRaw
import com.zendemex.core.customercomplaints.domain.model.Category

/**
 * Both raw lists are non-null types here and are mapped element by element, so output keeps their
 * order and size.
 */
class CategoryMapper(
    private val ingredientCategoryMapper: IngredientCategoryMapper,
    private val recipeCategoryMapper: RecipeCategoryMapper,
) {

    /**
     * Converts a [CategoryRaw] into a [Category].
     */
    fun apply(categoryRaw: CategoryRaw): Category =
        Category(
            ingredientCategories = categoryRaw.ingredientCategories.map(ingredientCategoryMapper::apply),
            recipeCategories = categoryRaw.recipeCategories.map(recipeCategoryMapper::apply),
        )
}
