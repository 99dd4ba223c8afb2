/*
 * Converts a raw recipe category and its direct children into the domain RecipeCategory, giving
 * each child to the injected ChildCategoryMapper.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.RecipeCategoryRaw
import com.zendemex.core.customercomplaints.domain.model.RecipeCategory

class RecipeCategoryMapper(
    private val childCategoryMapper: ChildCategoryMapper
) {

    /**
     * A null child list becomes an empty list, depth defaults to 0 and strings to empty text, so
     * an all-null category maps to depth 0 with no children.
     */
    fun apply(recipeCategoryRaw: RecipeCategoryRaw): RecipeCategory {
        return RecipeCategory(
            childCategories = recipeCategoryRaw.childCategories?.map { childCategoryRaw ->
                childCategoryMapper.apply(childCategoryRaw)
            }.orEmpty(),
            depth = recipeCategoryRaw.depth ?: 0,
            displayName = recipeCategoryRaw.displayName.orEmpty(),
            id = recipeCategoryRaw.id.orEmpty(),
            name = recipeCategoryRaw.name.orEmpty(),
            parentId = recipeCategoryRaw.parentId.orEmpty()
        )
    }
}
