/*
 * Builds cross-selling entries: for each requested parent id, in the given order, it finds the
 * parents with that id and keeps only their subcategories that contain at least one Addon item,
 * copying each into a CrossSellingSubcategory tagged with its parent's id and name.
 */
package com.zendemex.features.browsebycategories.domain.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.usecase.Mapper

class CrossSellingSubcategoriesMapper :
    Mapper<CrossSellingSubcategoriesMapperParams, List<CrossSellingSubcategory>> {

    /**
     * Output order follows parentCategoryIds, not parentCategories. A repeated id yields its
     * subcategories twice, an id with no matching parent adds nothing, and a subcategory with no
     * items is dropped because any is false on an empty list.
     */
    override fun apply(input: CrossSellingSubcategoriesMapperParams): List<CrossSellingSubcategory> = input.parentCategoryIds.flatMap { id ->
        input.parentCategories
            .filter { it.id == id }
            .flatMap { parent ->
                parent.subcategories
                    .filter { subCategory -> subCategory.items.any { it is Addon } }
                    .map { subCategory ->
                        CrossSellingSubcategory(
                            parentId = parent.id,
                            parentName = parent.name,
                            id = subCategory.id,
                            name = subCategory.name,
                            isHighlighted = subCategory.isHighlighted,
                            items = subCategory.items,
                            isRelatedSubCategory = true,
                        )
                    }
            }
    }
}
