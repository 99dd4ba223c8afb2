/*
 * Navigates to the chosen parent category. The fragment takes the parent id first and then the
 * nullable subcategory.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

internal class ParentCategorySelectedListener(
    private val fragment: EditableMenuFragment,
) : (String?, String) -> Unit {
    override fun invoke(subcategoryId: String?, parentId: String) {
        fragment.navigateToParentCategory(parentId, subcategoryId)
    }
}
