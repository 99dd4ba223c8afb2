/*
 * Extracts the subcategories of the parent category whose id is "featured" and copies each one
 * into a FeaturedSubcategory tagged with that parent id. Only the first matching parent is used;
 * with no match the result is an empty list, not null.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.mapper

import com.zendemex.domain.menu.model.browsebycategories.FeaturedSubcategory
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory

class FeaturedSubcategoriesMapper {

    fun apply(
        parentCategories: List<ParentCategory>,
    ): List<FeaturedSubcategory> =
        convertToCategoryDrawerUiModels(parentCategories)

    private fun convertToCategoryDrawerUiModels(
        parentCategories: List<ParentCategory>,
    ): List<FeaturedSubcategory> {
        return parentCategories
            .find { it.id == "featured" }
            ?.subcategories
            ?.map {
                FeaturedSubcategory(
                    parentId = "featured",
                    id = it.id,
                    name = it.name,
                    isHighlighted = it.isHighlighted,
                    items = it.items
                )
            }
            .orEmpty()
    }
}
