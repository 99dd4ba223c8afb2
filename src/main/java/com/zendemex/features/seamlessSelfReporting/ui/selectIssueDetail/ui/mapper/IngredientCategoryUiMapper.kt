/*
 * Root of the ingredient tree: builds the ingredient category's UI model and maps each child
 * through the child-category mapper, which maps that child's sub-categories, giving three levels.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper

import com.zendemex.core.customercomplaints.domain.model.IngredientCategory
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.IngredientCategoryUiModel

class IngredientCategoryUiMapper(
    private val childCategoryUiMapper: ChildCategoryUiMapper,
    private val stringProvider: CategoryIssueStringProvider
) {
    fun apply(ingredientCategory: IngredientCategory): IngredientCategoryUiModel = IngredientCategoryUiModel(
        id = ingredientCategory.id,
        displayName = stringProvider.getString(
            "self-report.error-category.${ingredientCategory.name}",
            ingredientCategory.displayName
        ),
        children = ingredientCategory.childCategories.map(childCategoryUiMapper::apply)
    )
}
