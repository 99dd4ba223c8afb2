/*
 * Converts a raw ingredient category and its children into domain form. Children go through the
 * child mapper, which in turn maps their sub-categories, giving a three-level tree.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.IngredientCategoryRaw
import com.zendemex.core.customercomplaints.domain.model.IngredientCategory

/**
 * A missing child list yields an empty list and a missing depth yields 0; text fields, including
 * id, fall back to empty strings.
 */
class IngredientCategoryMapper(
    private val childCategoryMapper: ChildCategoryMapper,
) {

    /**
     * Converts a [IngredientCategoryRaw] into a [IngredientCategory].
     */
    fun apply(ingredientCategoryRaw: IngredientCategoryRaw): IngredientCategory =
        IngredientCategory(
            childCategories = ingredientCategoryRaw.childCategories?.map(childCategoryMapper::apply) ?: emptyList(),
            depth = ingredientCategoryRaw.depth ?: 0,
            displayName = ingredientCategoryRaw.displayName ?: "",
            name = ingredientCategoryRaw.name ?: "",
            parentId = ingredientCategoryRaw.parentId ?: "",
            id = ingredientCategoryRaw.id ?: "",
        )
}
