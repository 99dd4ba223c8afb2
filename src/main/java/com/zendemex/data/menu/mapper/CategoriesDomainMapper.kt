/*
 * Builds the browsable category tree for a menu. The main category id is copied as is. The parent
 * categories go, together with the already mapped domain courses and addons, to
 * ParentCategoriesDomainMapper.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.CategoriesRaw
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.browsebycategories.CategoriesToBrowse

class CategoriesDomainMapper(private val parentCategoriesDomainMapper: ParentCategoriesDomainMapper) {
    fun apply(
        categoriesRaw: CategoriesRaw,
        courses: List<Course>,
        addons: List<Addon>
    ): CategoriesToBrowse {
        return CategoriesToBrowse(
            mainCategoryId = categoriesRaw.mainCategoryId,
            parents = parentCategoriesDomainMapper.apply(
                parentCategories = categoriesRaw.parentCategories,
                courses = courses,
                addons = addons
            )
        )
    }
}
