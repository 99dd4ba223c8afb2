/*
 * Sealed root for top-level issue categories, each exposing an id, label and child categories.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model

sealed class BaseCategoryUiModel {
    abstract val id: String
    abstract val displayName: String
    abstract val childCategories: List<ChildCategoryUiModel>

    abstract fun hasChildCategories(): Boolean
}
