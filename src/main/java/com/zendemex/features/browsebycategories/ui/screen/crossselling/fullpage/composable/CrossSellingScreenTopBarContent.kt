/*
 * Holds the toolbar model, toolbar and analytics actions, tab indicator model and pill-click
 * callback. When invoked from composition, it forwards all five unchanged, in that order, to
 * CrossSellingTopBar.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.runtime.Composable

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarActions
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.features.browsebycategories.ui.shared.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.route.CategoryDrawerRoute

/**
 * Arguments are captured at construction in read-only fields, so showing changed models needs a
 * new instance.
 */
internal class CrossSellingScreenTopBarContent(
    private val toolbarUiModel: BrowseToolbarUiModel?,
    private val toolbarActions: BrowseToolbarActions,
    private val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel?,
    private val analyticsActions: BrowseAnalyticsActions,
    private val onSubcategoryPillClickListener: (CategoryDrawerRoute.Result) -> Unit
) {

    /**
     * Both nullable models are passed as they are, so CrossSellingTopBar decides what appears when
     * the toolbar or tab indicator model is null.
     */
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
