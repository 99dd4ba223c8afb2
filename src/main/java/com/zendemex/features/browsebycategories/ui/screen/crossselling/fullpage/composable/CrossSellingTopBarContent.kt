/*
 * Captures the toolbar model and actions, the tab indicator model, the analytics actions and a
 * subcategory pill click listener. When called, it passes all of them unchanged to
 * CrossSellingTopBar.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.runtime.Composable
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarActions
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.route.CategoryDrawerRoute

internal class CrossSellingTopBarContent(
    private val toolbarUiModel: BrowseToolbarUiModel,
    private val toolbarActions: BrowseToolbarActions,
    private val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    private val analyticsActions: BrowseAnalyticsActions,
    private val onSubcategoryPillClickListener: (CategoryDrawerRoute.Result) -> Unit
) {
    @Composable
    operator fun invoke() {
        CrossSellingTopBar(
            toolbarUiModel,
            toolbarActions,
            categoryTabIndicatorUiModel,
            analyticsActions,
            onSubcategoryPillClickListener
        )
    }
}
