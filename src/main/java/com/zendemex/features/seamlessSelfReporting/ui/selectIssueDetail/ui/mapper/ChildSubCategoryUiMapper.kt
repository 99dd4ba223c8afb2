/*
 * Turns a domain sub-category into a UI model holding only its id and a localised display name.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper

import com.zendemex.core.customercomplaints.domain.model.ChildSubCategory
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.ChildSubCategoryUiModel

class ChildSubCategoryUiMapper(
    private val stringProvider: CategoryIssueStringProvider
) {
    fun apply(childSubCategory: ChildSubCategory): ChildSubCategoryUiModel = ChildSubCategoryUiModel(
        id = childSubCategory.id,
        displayName = stringProvider.getString(
            "self-report.error-category.${childSubCategory.name}",
            childSubCategory.displayName
        )
    )
}
