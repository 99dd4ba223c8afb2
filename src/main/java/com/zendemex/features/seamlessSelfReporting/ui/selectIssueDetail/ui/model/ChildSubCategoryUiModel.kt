/*
 * Leaf of the category tree, carrying only a label and id.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model

data class ChildSubCategoryUiModel(
    val displayName: String,
    val id: String,
)
