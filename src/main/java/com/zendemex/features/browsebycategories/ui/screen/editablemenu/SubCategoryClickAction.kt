/*
 * Forwards a subcategory click to the analytics listener together with the root screen.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

internal class SubCategoryClickAction(
    private val listener: SharedAnalyticsActionListener
) : (BrowseClickActionInfo) -> Unit {
    override fun invoke(clickInfo: BrowseClickActionInfo) {
        // Unlike the parent-category and recipe actions, seven fields are copied by position, so
        // their order must match the constructor's: preset, category label, subcategory label,
        // category id, subcategory id, position, parent position.
        listener.onSubCategoryClick(
            BrowseClickActionInfo(
                clickInfo.subscriptionPreset,
                clickInfo.categoryLabel,
                clickInfo.subcategoryLabel,
                clickInfo.categoryId,
                clickInfo.subcategoryId,
                clickInfo.position,
                clickInfo.parentPosition
            ),
            BrowseByCategoriesTrackingEvent.Screen.Root
        )
    }
}
