package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.route.BrowseByCategoriesRoute

/**
 * Close callback for the parent category view; forwards the result to the fragment's close.
 */
internal class ParentCategoryCloseFunction(
    private val fragment: EditableMenuFragment
) : (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit {
    override fun invoke(p1: BrowseByCategoriesRoute.BrowseCategoryResult) {
        fragment.closeFragment(p1)
    }
}
