/*
 * Builds a function that takes the analytics actions and returns a callback that reports scrolling
 * to the end.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions

internal val crossSellingFullPageScreenAnalyticsAction: (BrowseAnalyticsActions) -> () -> Unit = { analyticsActions ->
    {
        analyticsActions.onScrolledToEnd()
    }
}
