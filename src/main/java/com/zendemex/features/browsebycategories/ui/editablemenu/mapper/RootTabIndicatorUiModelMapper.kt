/*
 * Builds the tab indicator for one main category, turning each of its subcategories into a pill
 * with fixed primary colours and no start icon.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.mapper

import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.features.browsebycategories.ui.model.CategoryTabIndicatorUiModel
import com.zendemex.features.browsebycategories.ui.model.SubCategoryPillUiModel

/**
 * Maps subcategories from menu bloc by category handle to a
 * [CategoryTabIndicatorUiModel]
 */
class RootTabIndicatorUiModelMapper {

    fun apply(
        mainCategoryId: String,
        parentCategories: List<ParentCategory>,
    ): CategoryTabIndicatorUiModel {
        // Only the first parent whose id equals mainCategoryId counts; with no match the EMPTY
        // model is returned.
        val parentCategory = parentCategories.find { it.id == mainCategoryId }
            ?: return CategoryTabIndicatorUiModel.EMPTY

        // The filter runs after mapping and drops a pill when either its name or its id is empty:
        // subcategories ("a", "Pasta") and ("", "Soup") give one pill, Pasta.
        val subCategoryPills = parentCategory.subcategories.map {
            SubCategoryPillUiModel(
                handle = it.id,
                name = it.name,
                color = ZestColor.Functional.primary200,
                textColor = ZestColor.Functional.primary800,
                startIcon = null
            )
        }.filter { it.name.isNotEmpty() && it.handle.isNotEmpty() } // Hides if pill is empty

        return CategoryTabIndicatorUiModel(
            categoryName = parentCategory.name,
            showAll = false,
            filters = subCategoryPills
        )
    }
}
