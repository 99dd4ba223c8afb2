/*
 * Does the same as the other close functions: the full-page cross-selling result is handed
 * unchanged to closeFragment on the fragment.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.route.BrowseByCategoriesRoute

internal class CrossSellingFullPageCloseFunction(
    private val fragment: EditableMenuFragment
) : (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit {
    override fun invoke(p1: BrowseByCategoriesRoute.BrowseCategoryResult) {
        fragment.closeFragment(p1)
    }
}
