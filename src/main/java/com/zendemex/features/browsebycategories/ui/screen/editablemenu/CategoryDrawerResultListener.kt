/*
 * Handles the category drawer's result by navigating to the category id in the browse state,
 * paired with the subcategory the drawer returned. The state is read only when the result arrives,
 * so the latest category is used.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import androidx.compose.runtime.State
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.route.CategoryDrawerRoute

internal class CategoryDrawerResultListener(
    private val fragment: EditableMenuFragment,
    private val stateDelegate: State<BrowseState>,
) : (CategoryDrawerRoute.Result) -> Unit {
    override fun invoke(result: CategoryDrawerRoute.Result) {
        fragment.navigateToParentCategory(
            stateDelegate.value.categoryId,
            result.subcategoryId,
        )
    }
}
