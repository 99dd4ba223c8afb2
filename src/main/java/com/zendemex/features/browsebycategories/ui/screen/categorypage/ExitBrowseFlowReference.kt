/*
 * Function value that passes a browse-category result straight to the fragment's exitBrowseFlow;
 * ShowScreenOverlays hands it to MealChoiceIsDone as closeFragment.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.route.BrowseByCategoriesRoute

internal class ExitBrowseFlowReference(
    private val fragment: ParentCategoryFragment
) : (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit {
    override fun invoke(result: BrowseByCategoriesRoute.BrowseCategoryResult) {
        fragment.exitBrowseFlow(result = result)
    }
}
