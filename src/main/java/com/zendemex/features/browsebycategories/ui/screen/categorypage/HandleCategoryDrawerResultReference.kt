/*
 * Function value that forwards a category drawer result unchanged to the fragment's
 * handleCategoryDrawerResult each time it is invoked.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.route.CategoryDrawerRoute

internal class HandleCategoryDrawerResultReference(
    private val fragment: ParentCategoryFragment
) : (CategoryDrawerRoute.Result) -> Unit {
    override fun invoke(result: CategoryDrawerRoute.Result) {
        fragment.handleCategoryDrawerResult(result = result)
    }
}
