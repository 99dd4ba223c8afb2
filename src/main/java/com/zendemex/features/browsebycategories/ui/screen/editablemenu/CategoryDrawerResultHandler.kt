/*
 * Adapts the fragment into a function object that forwards every category drawer result unchanged
 * to the fragment's result handler.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.route.CategoryDrawerRoute

class CategoryDrawerResultHandler(
    private val fragment: EditableMenuFragment,
) : (CategoryDrawerRoute.Result) -> Unit {
    override fun invoke(result: CategoryDrawerRoute.Result) {
        fragment.handleCategoryDrawerResult(result)
    }
}
