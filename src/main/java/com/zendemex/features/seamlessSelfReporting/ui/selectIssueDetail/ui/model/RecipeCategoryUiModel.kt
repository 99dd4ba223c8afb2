/*
 * Recipe variant of the sealed category root, built the same way as the ingredient variant.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model

data class RecipeCategoryUiModel(
    private val children: List<ChildCategoryUiModel>,
    override val displayName: String,
    override val id: String,
) : BaseCategoryUiModel() {
    /**
     * The getter hands back the private constructor list, so two equal recipes share child
     * contents.
     */
    override val childCategories: List<ChildCategoryUiModel>
        get() = children

    override fun hasChildCategories(): Boolean = children.isNotEmpty()
}
