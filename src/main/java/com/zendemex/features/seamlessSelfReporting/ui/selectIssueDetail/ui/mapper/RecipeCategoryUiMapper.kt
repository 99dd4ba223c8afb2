/*
 * Recipe counterpart of the ingredient mapper, with the same localisation and child mapping; its
 * return type is inferred as RecipeCategoryUiModel.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper

import com.zendemex.core.customercomplaints.domain.model.RecipeCategory
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.RecipeCategoryUiModel

class RecipeCategoryUiMapper(
    private val childCategoryUiMapper: ChildCategoryUiMapper,
    private val categoryIssueStringProvider: CategoryIssueStringProvider
) {
    fun apply(recipeCategory: RecipeCategory) = RecipeCategoryUiModel(
        id = recipeCategory.id,
        displayName = categoryIssueStringProvider.getString(
            "self-report.error-category.${recipeCategory.name}",
            recipeCategory.displayName
        ),
        children = recipeCategory.childCategories.map(childCategoryUiMapper::apply)
)
}
