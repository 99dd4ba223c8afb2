/*
 * Converts a raw recipe category into the domain RecipeCategory with the same defaults as the
 * ingredient category mapping: depth 0, empty strings, and an empty child list when none is sent.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.RecipeCategoryRaw
import com.zendemex.core.customercomplaints.domain.model.RecipeCategory

class RecipeCategoryMapper(
    private val childCategoryMapper: ChildCategoryMapper,
) {

    fun apply(recipeCategoryRaw: RecipeCategoryRaw) =
        RecipeCategory(
            depth = recipeCategoryRaw.depth ?: 0,
            id = recipeCategoryRaw.id.orEmpty(),
            displayName = recipeCategoryRaw.displayName.orEmpty(),
            name = recipeCategoryRaw.name.orEmpty(),
            parentId = recipeCategoryRaw.parentId.orEmpty(),
            childCategories = recipeCategoryRaw.childCategories?.let { model ->
                model.map { item -> childCategoryMapper.apply(item) }
            }.orEmpty(),
        )
}
