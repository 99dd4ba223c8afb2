/*
 * Builds browse-by-category trees by resolving each raw parent category and its subcategories
 * against the already mapped courses and add-ons. Item ids listed on a category are compared with
 * recipe ids. Matched courses come first, followed by matched add-ons. Null raw lists at any level
 * become empty lists, so the lists this mapper builds are never null.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.ParentCategoryRaw
import com.zendemex.data.menu.datasource.model.SubCategoryRaw
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.domain.menu.model.browsebycategories.RelatedCategory
import com.zendemex.domain.menu.model.browsebycategories.Subcategory

class ParentCategoriesDomainMapper {

    /**
     * Each parent is resolved on its own. Ids that match no course or add-on are dropped without
     * error. Item order follows the courses and add-ons lists, not the category's item order: for
     * example, items [b, a] against courses [a, b] gives [a, b].
     */
    fun apply(
        parentCategories: List<ParentCategoryRaw>?,
        courses: List<Course>,
        addons: List<Addon>
    ): List<ParentCategory> {
        return parentCategories?.map {
            val categoryItemIds = getItems(it)
            val recipesInsideCategory = filterRecipeByCategoryItemId(
                courses,
                categoryItemIds
            )
            val addonsInsideCategory = filterAddonByCategoryItemId(
                addons,
                categoryItemIds
            )
            // Concatenation places every matched course before any matched add-on.
            val items = recipesInsideCategory + addonsInsideCategory
            return@map ParentCategory(
                id = it.id,
                name = it.name,
                relatedCategories = getRelatedCategories(it),
                parentItems = items,
                subcategories = getSubCategories(it, courses, addons)
            )
        } ?: emptyList()
    }


    private fun getSubCategories(
        parentCategory: ParentCategoryRaw,
        courses: List<Course>,
        addons: List<Addon>
    ): List<Subcategory> {
        // Subcategories are matched against the full courses and add-ons lists, not against the
        // parent's matches, so a subcategory can hold items its parent does not list.
        return parentCategory.subcategories?.map {
            val categoryItemIds = getItems(it)
            val recipesInsideCategory = filterRecipeByCategoryItemId(
                courses,
                categoryItemIds
            )
            val addonsInsideCategory = filterAddonByCategoryItemId(
                addons,
                categoryItemIds
            )
            val items = recipesInsideCategory + addonsInsideCategory
            return@map Subcategory(
                id = it.id,
                name = it.name,
                isHighlighted = it.isHighlighted,
                relatedCategories = getRelatedCategories(it),
                items = items
            )
        } ?: emptyList()
    }

    /**
     * A category with no items gives an empty id list, which matches nothing, so its item list
     * comes out empty.
     */
    private fun getItems(parentCategory: SubCategoryRaw): List<String> {
        return parentCategory.items?.map { it.id } ?: emptyList()
    }

    private fun getItems(parentCategory: ParentCategoryRaw): List<String> {
        return parentCategory.items?.map { it.id } ?: emptyList()
    }

    private fun getRelatedCategories(
        parentCategory: ParentCategoryRaw
    ): List<RelatedCategory> {
        return parentCategory.relatedCategories?.map {
            RelatedCategory(
                it.subcategoryId
            )
        } ?: emptyList()
    }

    private fun getRelatedCategories(
        subCategory: SubCategoryRaw
    ): List<RelatedCategory> {
        return subCategory.relatedCategories?.map {
            RelatedCategory(
                it.subcategoryId
            )
        } ?: emptyList()
    }

    /**
     * Filtering walks the courses rather than the ids, so a course is included at most once even
     * if its recipe id is listed twice.
     */
    private fun filterRecipeByCategoryItemId(
        courses: List<Course>,
        categoryItemIds: List<String>
    ): List<Course> {
        return courses.filter { course ->
            categoryItemIds.any { it == course.recipe.id }
        }
    }

    /**
     * Add-ons use the same matching as courses, keyed on each add-on's recipe id.
     */
    private fun filterAddonByCategoryItemId(
        addons: List<Addon>,
        categoryItemIds: List<String>
    ): List<Addon> {
        return addons.filter { addon ->
            categoryItemIds.any { it == addon.recipe.id }
        }
    }
}
