/*
 * Ends the browse flow from the full-page variant. The result goes to the same exitBrowseFlow as
 * the other exit handler.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.route.BrowseByCategoriesRoute

class ExitBrowseFlowCrossSellingFullPage(private val fragment: ParentCategoryFragment) : (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit {
    override fun invoke(result: BrowseByCategoriesRoute.BrowseCategoryResult) = fragment.exitBrowseFlow(result)
}
