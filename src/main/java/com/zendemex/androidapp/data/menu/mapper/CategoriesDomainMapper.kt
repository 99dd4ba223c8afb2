/*
 * Builds the browse-by-categories model from raw categories. It copies the main category id, and
 * ParentCategoriesDomainMapper resolves the parent categories against courses and add-ons that
 * must already be mapped.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.CategoriesRaw
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.browsebycategories.CategoriesToBrowse

class CategoriesDomainMapper(
    private val parentCategoriesDomainMapper: ParentCategoriesDomainMapper
) {

    fun apply(
        categoriesRaw: CategoriesRaw,
        courses: List<Course>,
        addons: List<Addon>,
    ): CategoriesToBrowse {
        return CategoriesToBrowse(
            mainCategoryId = categoriesRaw.mainCategoryId,
            parents = parentCategoriesDomainMapper.apply(categoriesRaw.parentCategories, courses, addons)
        )
    }

}
