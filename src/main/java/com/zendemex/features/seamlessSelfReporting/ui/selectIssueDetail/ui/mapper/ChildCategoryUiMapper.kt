/*
 * Turns a domain child category into its UI model, localising the name and delegating each
 * sub-category, in order, to the sub-category mapper.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper

import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.ChildCategoryUiModel
import com.zendemex.core.customercomplaints.domain.model.ChildCategory

class ChildCategoryUiMapper(
    private val childSubCategoryUiMapper: ChildSubCategoryUiMapper,
    private val stringProvider: CategoryIssueStringProvider
) {
    fun apply(childCategory: ChildCategory): ChildCategoryUiModel = ChildCategoryUiModel(
        id = childCategory.id,
        displayName = stringProvider.getString(
            "self-report.error-category.${childCategory.name}",
            childCategory.displayName
        ),
        children = childCategory.childCategories.map(childSubCategoryUiMapper::apply)
    )
}
