/*
 * Builds the top categories carousel as one list: highlighted featured subcategories first, then
 * the parent categories still worth browsing, all turned into carousel items.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.mapper

import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.domain.menu.model.browsebycategories.FeaturedSubcategory
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.features.browsebycategories.ui.model.topcategoriescarousel.CategoriesCarouselItem
import com.zendemex.features.browsebycategories.ui.model.topcategoriescarousel.CategoryCarouselUiModel

/**
 * Maps subcategories and [ParentCategory] to a
 * [CategoryCarouselUiModel]
 */
class TopCategoriesUiModelMapper {

    fun apply(
        featuredSubcategories: List<FeaturedSubcategory>,
        parentCategories: List<ParentCategory>,
    ): CategoryCarouselUiModel {
        // Featured subcategories that are not highlighted never appear as items, but they still
        // count in the parent filter below.
        val highlightedSubCategories = featuredSubcategories
            .filter { it.isHighlighted }
            .toSubCategoryItem()

        // A parent other than "featured" is kept only if at least one of its subcategories is
        // absent from the featured list, so a parent with no subcategories is dropped. Example:
        // with featured ids {s1}, parent P with [s1] is dropped and Q with [s1, s2] is kept.
        val validParentCategories = parentCategories
            .filter { it.id != "featured" }
            .mapNotNull { parentCategory ->
                if (parentCategory.subcategories.any { subcategory ->
                        featuredSubcategories.none { it.id == subcategory.id }
                    }) {
                    parentCategory
                } else null
            }
            .toParentCategoryItem()


        // Concatenation keeps input order within each group, so every subcategory item comes
        // before every parent item.
        return CategoryCarouselUiModel(
            categories = highlightedSubCategories + validParentCategories,
        )
    }

    /**
     * Carousel items carry no image (UrlPresentation.None). isSubCategory tells parent items apart
     * from subcategory items.
     */
    private fun List<ParentCategory>.toParentCategoryItem(): List<CategoriesCarouselItem> =
        map {
            CategoriesCarouselItem(
                id = it.id,
                name = it.name,
                image = UrlPresentation.None,
                isSubCategory = false
            )
        }

    private fun List<FeaturedSubcategory>.toSubCategoryItem(): List<CategoriesCarouselItem> =
        map {
            CategoriesCarouselItem(
                id = it.id,
                name = it.name,
                image = UrlPresentation.None,
                isSubCategory = true
            )
        }
}
