/*
 * Middle level of the category tree, holding leaf subcategories beneath it.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model

data class ChildCategoryUiModel(
    val children: List<ChildSubCategoryUiModel>,
    val displayName: String,
    val id: String,
) {
    fun hasChildCategories(): Boolean = children.isNotEmpty()
}
