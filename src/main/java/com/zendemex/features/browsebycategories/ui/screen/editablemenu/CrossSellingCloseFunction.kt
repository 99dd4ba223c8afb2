/*
 * Lets the cross-selling view close the screen by passing its BrowseCategoryResult unchanged to
 * the fragment's closeFragment.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.route.BrowseByCategoriesRoute

internal class CrossSellingCloseFunction(
    private val fragment: EditableMenuFragment
) : (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit {
    override fun invoke(p1: BrowseByCategoriesRoute.BrowseCategoryResult) {
        fragment.closeFragment(p1)
    }
}
