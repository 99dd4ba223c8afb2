/*
 * Ends the browse flow by handing the given result straight to the fragment's exitBrowseFlow.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.route.BrowseByCategoriesRoute

class ExitBrowseFlowCrossSelling(private val fragment: ParentCategoryFragment) : (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit {
    override fun invoke(result: BrowseByCategoriesRoute.BrowseCategoryResult) = fragment.exitBrowseFlow(result)
}
