/*
 * Ingredient variant of the sealed category root, keeping its child list private and exposing it
 * through childCategories.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model

data class IngredientCategoryUiModel(
    private val children: List<ChildCategoryUiModel>,
    override val displayName: String,
    override val id: String,
) : BaseCategoryUiModel() {
    /**
     * The getter returns the constructor list itself, and equals and copy still see it.
     */
    override val childCategories: List<ChildCategoryUiModel>
        get() = children

    override fun hasChildCategories(): Boolean = children.isNotEmpty()
}
