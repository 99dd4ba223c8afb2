/*
 * When a cross-sell carousel's browse-all is tapped, this handler records an analytics event
 * carrying the fragment's week id and both ids. It then asks the fragment to open that parent
 * category.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsUiEvent

class CrossSellBrowseAllHandler(
    private val fragment: EditableMenuFragment,
) : (String, String) -> Unit {
    override fun invoke(parentId: String, subcategoryId: String) {
        fragment.composeTeaScreen.accept(
            AnalyticsUiEvent.CrossSellCarrouselBrowseAllTapped(
                fragment.weekId,
                parentId,
                subcategoryId,
                BrowseByCategoriesTrackingEvent.Screen.Root
            )
        )
        // Navigation runs only after the event is accepted, so the event reads weekId as it stands
        // at tap time.
        fragment.navigateToParentCategory(parentId, subcategoryId)
    }
}
