/*
 * Forwards a parent category click to the analytics listener, passing a rebuilt click info rather
 * than the one received.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

internal class ParentCategoryClickAction(
    private val listener: SharedAnalyticsActionListener
) : (BrowseClickActionInfo) -> Unit {
    override fun invoke(clickInfo: BrowseClickActionInfo) {
        // Only the parent category fields are kept; the rest fall back to their defaults
        listener.onParentCategoryClick(
            BrowseClickActionInfo(
                subscriptionPreset = clickInfo.subscriptionPreset,
                categoryLabel = clickInfo.categoryLabel,
                categoryId = clickInfo.categoryId,
                position = clickInfo.position
            )
        )
    }
}
