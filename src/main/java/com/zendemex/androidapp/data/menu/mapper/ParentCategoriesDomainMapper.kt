/*
 * Maps raw parent categories and their subcategories into domain ParentCategory trees, filling
 * each level with the courses and add-ons whose recipe id appears among that level's item ids.
 * Courses and add-ons are filtered separately and joined with all matching courses first, so item
 * order follows the courses and addons lists rather than the raw item order. A null list at any
 * level becomes an empty list.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.ParentCategoryRaw
import com.zendemex.androidapp.data.menu.datasource.model.SubCategoryRaw
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.domain.menu.model.browsebycategories.RelatedCategory
import com.zendemex.domain.menu.model.browsebycategories.Subcategory

class ParentCategoriesDomainMapper {

    /**
     * A parent's own items come only from its own item ids; subcategories are filtered against the
     * full courses and addons lists, not against the parent's filtered result, so one item can
     * appear at both levels.
     */
    fun apply(
        parentCategories: List<ParentCategoryRaw>?,
        courses: List<Course>,
        addons: List<Addon>,
    ): List<ParentCategory> =
        parentCategories?.map { parentCategory ->
            val categories = getItems(parentCategory)
            val coursesFilteredList = filterRecipeByCategoryItemId(courses, categories)
            val addOnsFilteredList = filterAddonByCategoryItemId(addons, categories)
            ParentCategory(
                id = parentCategory.id,
                name = parentCategory.name,
                relatedCategories = getRelatedCategories(parentCategory),
                parentItems =
                coursesFilteredList + addOnsFilteredList,
                subcategories = getSubCategories(parentCategory, courses, addons)
            )
        } ?: emptyList()

    private fun getSubCategories(
        parentCategory: ParentCategoryRaw,
        courses: List<Course>,
        addons: List<Addon>,
    ): List<Subcategory> {
        return parentCategory.subcategories?.map { category ->
            val subCategories = getItems(category)
            val coursesFilteredList = filterRecipeByCategoryItemId(courses, subCategories)
            val addOnsFilteredList = filterAddonByCategoryItemId(addons, subCategories)

            Subcategory(
                id = category.id,
                name = category.name,
                items = coursesFilteredList + addOnsFilteredList,
                isHighlighted = category.isHighlighted,
                relatedCategories = getRelatedCategories(category),
            )
        } ?: emptyList()
    }

    /**
     * Both overloads do the same thing for their raw type: they keep only each related entry's
     * subcategoryId.
     */
    private fun getRelatedCategories(parentCategory: ParentCategoryRaw) =
        parentCategory.relatedCategories?.map { RelatedCategory(it.subcategoryId) } ?: emptyList()

    private fun getRelatedCategories(subcategoryRaw: SubCategoryRaw) =
        subcategoryRaw.relatedCategories?.map { RelatedCategory(it.subcategoryId) } ?: emptyList()

    private fun getItems(parentCategory: ParentCategoryRaw): List<String> {
        return parentCategory.items?.map { it.id } ?: emptyList()
    }

    private fun getItems(category: SubCategoryRaw) =
        category.items?.map { it.id } ?: emptyList()

    /**
     * Matching uses List.contains for each element, so the cost grows with the number of courses
     * times the number of item ids; duplicate ids among the raw items do not duplicate results.
     */
    private fun filterRecipeByCategoryItemId(recipe: List<Course>, itemIds: List<String>) =
        recipe.filter { itemIds.contains(it.recipe.id) }

    private fun filterAddonByCategoryItemId(addon: List<Addon>, itemIds: List<String>) =
        addon.filter { itemIds.contains(it.recipe.id) }
}
