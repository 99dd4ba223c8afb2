/*
 * Reports a subcategory click to the shared analytics listener as coming from the parent category
 * screen. Unlike the recipe click handler, it passes on all seven fields of the click info.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

class SubCategoryClickLambda(private val listener: SharedAnalyticsActionListener) : (BrowseClickActionInfo) -> Unit {
    /**
     * The copy is built with positional arguments, so its argument order must match the
     * constructor's parameter order. Swapping two same-typed fields would not fail to compile.
     */
    override fun invoke(info: BrowseClickActionInfo) { listener.onSubCategoryClick(
        // A fresh copy of the click info is passed on
        BrowseClickActionInfo(
            info.subscriptionPreset,
            info.categoryLabel,
            info.subcategoryLabel,
            info.categoryId,
            info.subcategoryId,
            info.position,
            info.parentPosition
        ),
        BrowseByCategoriesTrackingEvent.Screen.ParentCategory
    ) }
}
