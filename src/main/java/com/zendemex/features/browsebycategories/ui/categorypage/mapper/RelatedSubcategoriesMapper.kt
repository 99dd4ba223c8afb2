/*
 * Turns a parent category's related-category links into FeaturedSubcategory entries. Each linked
 * subcategory id is searched for across the subcategories of every parent, not only the requested
 * one.
 */
package com.zendemex.features.browsebycategories.ui.categorypage.mapper

import com.zendemex.domain.menu.model.browsebycategories.FeaturedSubcategory
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory

class RelatedSubcategoriesMapper {

    fun apply(
        parentCategoryId: String,
        parentCategories: List<ParentCategory>
    ): List<FeaturedSubcategory> {
        return convertToCategoryDrawerUiModels(
            parentCategoryId = parentCategoryId,
            parentCategories = parentCategories
        )
    }

    private fun convertToCategoryDrawerUiModels(
        parentCategoryId: String,
        parentCategories: List<ParentCategory>
    ): List<FeaturedSubcategory> = buildList {
        // An unknown parent id leaves the list empty.
        val parentCategory = parentCategories.find { it.id == parentCategoryId } ?: return@buildList
        // Results keep the order of relatedCategories. A link whose subcategoryId matches no
        // subcategory is skipped, and on duplicate ids the first match wins. Each entry carries
        // the requested parent's id, not the id of the parent that owns the subcategory.
        parentCategory.relatedCategories.forEach { relatedCategory ->
            parentCategories.flatMap { it.subcategories }.find { it.id == relatedCategory.subcategoryId }?.let { subcategory ->
                add(
                    FeaturedSubcategory(
                        parentCategoryId = parentCategoryId,
                        subcategoryId = subcategory.id,
                        subcategoryName = subcategory.name,
                        isHighlighted = subcategory.isHighlighted,
                        items = subcategory.items
                    )
                )
            }
        }
    }
}
