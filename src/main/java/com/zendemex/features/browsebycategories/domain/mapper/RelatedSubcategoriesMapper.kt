/*
 * Finds the categories related to a selected parent or subcategory and turns them into
 * CrossSellingSubcategory entries. apply picks the selected id. getRelatedCategoryIds gathers the
 * related ids declared on every parent and subcategory that matches it. The parents are then
 * walked again to emit the parent and subcategory entries whose ids fall in that set, so output
 * order follows the parent list, not the related ids.
 */
package com.zendemex.features.browsebycategories.domain.mapper

import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.domain.menu.model.browsebycategories.Subcategory
import com.zendemex.usecase.Mapper

class RelatedSubcategoriesMapper : Mapper<RelatedSubcategoriesMapperParams, List<CrossSellingSubcategory>> {

    override fun apply(input: RelatedSubcategoriesMapperParams): List<CrossSellingSubcategory> =
        convertToSubcategoryRelatedCategories(
            parentCategoryId = input.parentCategoryId,
            subcategoryId = input.subcategoryId,
            parents = input.parentCategories,
        )

    private fun convertToSubcategoryRelatedCategories(
        parentCategoryId: String,
        subcategoryId: String,
        parents: List<ParentCategory>,
    ): List<CrossSellingSubcategory> {
        // A non-empty subcategoryId wins: parent "p1" with subcategory "" selects "p1", while
        // subcategory "s3" selects "s3".
        val selectedCategoryIds = subcategoryId.ifEmpty { parentCategoryId }

        return parents.getRelatedParentAndSubcategories(selectedCategoryIds)
    }

    private fun List<ParentCategory>.getRelatedParentAndSubcategories(
        selectedCategoryId: String,
    ): List<CrossSellingSubcategory> {
        val relatedCategoryIds = getRelatedCategoryIds(selectedCategoryId)
        return flatMap { parent ->
            val parentCategation = if (relatedCategoryIds.contains(parent.id)) {
                listOf(parent.toCrossSellingSubcategory())
            } else {
                listOf()
            }
            val subcategories = parent.subcategories
                .filter { subCategory -> subCategory.id in relatedCategoryIds }
                .map { subCategory -> subCategory.toCrossSellingSubcategory(parent) }

            parentCategation + subcategories
        }
    }

    private fun List<ParentCategory>.getRelatedCategoryIds(selectedCategoryId: String): List<String> {
        val result = mutableListOf<String>()
        for (parent in this) {
            if (parent.id == selectedCategoryId) {
                // Both parent and subcategory ids are checked, so an id matching several
                // categories merges all their related lists; duplicates stay in the list but do
                // not affect the contains and in checks.
                result += parent.relatedCategories.map { it.subcategoryId }
            }

            for (sub in parent.subcategories) {
                if (sub.id == selectedCategoryId) {
                    result += sub.relatedCategories.map { it.subcategoryId }
                }
            }
        }

        return result
    }

    /**
     * A parent entry has an empty id, reuses the parent's name and parentItems, and is never
     * highlighted.
     */
    private fun ParentCategory.toCrossSellingSubcategory() =
        CrossSellingSubcategory(
            parentId = id,
            parentName = name,
            id = "",
            name = name,
            isHighlighted = false,
            items = parentItems,
            isRelatedSubCategory = true,
        )

    private fun Subcategory.toCrossSellingSubcategory(parent: ParentCategory) =
        CrossSellingSubcategory(
            parentId = parent.id,
            parentName = parent.name,
            id = id,
            name = name,
            isHighlighted = isHighlighted,
            items = items,
            isRelatedSubCategory = true,
        )
}
