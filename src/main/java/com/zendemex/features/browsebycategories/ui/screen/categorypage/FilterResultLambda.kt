/*
 * Turns a category drawer result into a filter event for the fragment's screen.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryUi
import com.zendemex.route.CategoryDrawerRoute

class FilterResultLambda(private val fragment: ParentCategoryFragment) : (CategoryDrawerRoute.Result) -> Unit {
    /**
     * The week id comes from the fragment, while the parent and subcategory ids come from the
     * drawer result.
     */
    override fun invoke(it: CategoryDrawerRoute.Result) =
        fragment.composeTeaScreen.accept(ParentCategoryUi.Filter(fragment.weekId, it.parentId, it.subcategoryId))
}
