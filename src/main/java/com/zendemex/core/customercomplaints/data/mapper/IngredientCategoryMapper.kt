/*
 * Converts a raw ingredient category into the domain IngredientCategory. Each null field is
 * replaced with a default, and each child entry is handed to the injected ChildCategoryMapper.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.IngredientCategoryRaw
import com.zendemex.core.customercomplaints.domain.model.IngredientCategory

class IngredientCategoryMapper(
    private val childCategoryMapper: ChildCategoryMapper,
) {

    fun apply(ingredientCategoryRaw: IngredientCategoryRaw) =
        IngredientCategory(
            depth = ingredientCategoryRaw.depth ?: 0,
            id = ingredientCategoryRaw.id.orEmpty(),
            displayName = ingredientCategoryRaw.displayName.orEmpty(),
            name = ingredientCategoryRaw.name.orEmpty(),
            parentId = ingredientCategoryRaw.parentId.orEmpty(),
            childCategories = ingredientCategoryRaw.childCategories?.let { model ->
                model.map { item -> childCategoryMapper.apply(item) }
            }.orEmpty(),
        )
}
